// The README's example: the client against the stand-in service, seeded here.
package example

import aws.sdk.kotlin.services.chime.ChimeClient
import aws.sdk.kotlin.services.chime.model.License
import aws.sdk.kotlin.services.chime.model.ListChannelMessagesRequest
import aws.sdk.kotlin.services.chime.model.NotFoundException
import aws.sdk.kotlin.services.chime.model.SendChannelMessageRequest
import aws.sdk.kotlin.services.chime.model.SortOrder
import aws.sdk.kotlin.services.chime.model.UpdateAccountRequest
import kotlinx.coroutines.runBlocking
import standin.ChimeStandIn

/**
 * Runs an end-to-end demo: it starts a ChimeStandIn seeded with one account holding two user ids,
 * one channel and one phone number, and points a ChimeClient at its endpoint. It then sends two
 * messages, lists them oldest first, and renames account acct-1. Finally it tries to update acct-9
 * and prints a NotFoundException if one is thrown. runBlocking<Unit> fixes main's return type to
 * Unit whatever the block's last expression yields.
 */
fun main() = runBlocking<Unit> {
    val channel = "arn:aws:chime:us-east-1:111122223333:app-instance/app-1/channel/general"
    val alice = "arn:aws:chime:us-east-1:111122223333:app-instance/app-1/user/alice"
    // use closes the service when the block ends, including when the block throws.
    ChimeStandIn(mapOf("acct-1" to listOf("user-1", "user-2")), listOf(channel), listOf("+12065550100")).use { service ->
        val client = ChimeClient { endpoint = service.endpoint }
        for (text in listOf("Hello, team", "Stand-up at ten")) {
            val sent = client.sendChannelMessage(SendChannelMessageRequest { channelArn = channel; content = text; chimeBearer = alice })
            println("sent ${sent.messageId}")
        }
        val listed = client.listChannelMessages(ListChannelMessagesRequest { channelArn = channel; chimeBearer = alice; sortOrder = SortOrder.Ascending })
        // ?.forEach prints nothing when the listed messages are null.
        listed.channelMessages?.forEach { println("${it.messageId} at ${it.createdTimestamp} from ${it.sender?.arn}: ${it.content}") }
        val account = client.updateAccount(UpdateAccountRequest { accountId = "acct-1"; name = "Example Corp"; defaultLicense = License.Plus }).account
        println("account ${account?.accountId}: ${account?.name}, ${account?.defaultLicense}, ${account?.accountStatus}")
        // acct-9 is not among the seeded accounts; only NotFoundException is caught, so any other
        // error escapes main.
        try {
            client.updateAccount(UpdateAccountRequest { accountId = "acct-9"; name = "Nobody" })
        } catch (e: NotFoundException) {
            println("error ${e.code}: ${e.message}")
        }
    }
}
