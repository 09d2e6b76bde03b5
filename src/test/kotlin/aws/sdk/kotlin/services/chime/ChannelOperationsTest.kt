/*
 * Exercises channel messaging, channel updates, read markers and phone number search through
 * ChimeClient against a ChimeStandIn. That ChimeStandIn is built with one channel ARN and four
 * phone numbers. Messages are sent through the send helper with a bearer set, so the listing test
 * can check content, sender and metadata. The paging checks pass nextToken from one page into the
 * next and expect null once every item has been returned.
 */
package aws.sdk.kotlin.services.chime

import aws.sdk.kotlin.services.chime.model.BadRequestException
import aws.sdk.kotlin.services.chime.model.ChannelMessageType
import aws.sdk.kotlin.services.chime.model.ChannelMode
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.ListChannelMessagesRequest
import aws.sdk.kotlin.services.chime.model.PhoneNumberType
import aws.sdk.kotlin.services.chime.model.SearchAvailablePhoneNumbersRequest
import aws.sdk.kotlin.services.chime.model.SendChannelMessageRequest
import aws.sdk.kotlin.services.chime.model.SortOrder
import aws.sdk.kotlin.services.chime.model.UpdateChannelReadMarkerRequest
import aws.sdk.kotlin.services.chime.model.UpdateChannelRequest
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import standin.ChimeStandIn
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class ChannelOperationsTest {
    private val channel = "arn:aws:chime:us-east-1:111122223333:app-instance/app-1/channel/general"
    private val alice = "arn:aws:chime:us-east-1:111122223333:app-instance/app-1/user/alice"
    private val numbers = listOf("+12065550100", "+13125550101", "+12065550102", "+18335550103")
    private val service = ChimeStandIn(emptyMap(), listOf(channel), numbers)
    private val client = ChimeClient { endpoint = service.endpoint }

    @AfterTest
    fun stop() = service.close()

    /**
     * Every message goes to the one channel from the same bearer, with metadata of m- followed by
     * the text.
     */
    private suspend fun send(text: String) = client.sendChannelMessage(SendChannelMessageRequest {
        channelArn = channel; content = text; type = ChannelMessageType.Standard; metadata = "m-$text"; chimeBearer = alice
    })

    @Test
    fun sendChannelMessage() = runBlocking<Unit> {
        val first = send("hello")
        val second = send("again")
        assertEquals(channel, first.channelArn)
        // Two sends must yield two distinct message IDs.
        assertEquals(2, setOf(first.messageId, second.messageId).size)
        // Empty content is rejected as a bad request.
        assertFailsWith<BadRequestException> { client.sendChannelMessage(SendChannelMessageRequest { channelArn = channel; content = ""; chimeBearer = alice }) }
    }

    @Test
    fun listChannelMessages() = runBlocking<Unit> {
        // ids keeps the two IDs in send order, which the paging and sort checks compare against.
        val ids = listOf(send("one").messageId, send("two").messageId)
        fun request(order: SortOrder, token: String? = null) = ListChannelMessagesRequest {
            channelArn = channel; chimeBearer = alice; sortOrder = order; maxResults = 1; nextToken = token
        }
        // maxResults = 1 forces two pages. The second request passes the first page's nextToken,
        // and the two pages joined must give the messages in send order.
        val page1 = client.listChannelMessages(request(SortOrder.Ascending))
        val page2 = client.listChannelMessages(request(SortOrder.Ascending, page1.nextToken))
        val messages = page1.channelMessages!! + page2.channelMessages!!
        assertEquals(ids, messages.map { it.messageId })
        assertEquals(listOf("one", "two"), messages.map { it.content })
        assertEquals(listOf(alice, alice), messages.map { it.sender?.arn })
        assertEquals(ChannelMessageType.Standard to "m-one", messages[0].type to messages[0].metadata)
        // Once the last message has been returned, the token is null, which ends paging.
        assertNull(page2.nextToken)
        val descending = client.listChannelMessages(ListChannelMessagesRequest { channelArn = channel; chimeBearer = alice; sortOrder = SortOrder.Descending })
        // Without maxResults, the descending listing must hold both messages, newest first.
        assertEquals(ids.reversed(), descending.channelMessages!!.map { it.messageId })
        val created = messages[1].createdTimestamp!!
        // Setting notBefore and notAfter to the second message's own timestamp returns just that
        // message, so both bounds include the given instant.
        val window = client.listChannelMessages(ListChannelMessagesRequest { channelArn = channel; chimeBearer = alice; notBefore = created; notAfter = created })
        assertEquals(listOf(ids[1]), window.channelMessages!!.map { it.messageId })
        val later = Instant.fromEpochSeconds("4102444800")
        // With notBefore set to this fixed instant, the result is an empty list, not null.
        assertEquals(emptyList(), client.listChannelMessages(ListChannelMessagesRequest { channelArn = channel; chimeBearer = alice; notBefore = later }).channelMessages)
        // Leaving out chimeBearer is rejected.
        assertFailsWith<BadRequestException> { client.listChannelMessages(ListChannelMessagesRequest { channelArn = channel }) }
    }

    @Test
    fun updateChannel() = runBlocking<Unit> {
        val result = client.updateChannel(UpdateChannelRequest { channelArn = channel; name = "General"; mode = ChannelMode.Restricted; metadata = "m"; chimeBearer = alice })
        assertEquals(channel, result.channelArn)
        val missing = "$channel-2"
        // A channel that does not exist is made by appending -2 to the known ARN.
        val e = assertFailsWith<ChimeException> { client.updateChannel(UpdateChannelRequest { channelArn = missing; name = "x"; chimeBearer = alice }) }
        // The exact class is checked, so this error must come from the else branch of
        // UpdateChannel's error table, which builds a base ChimeException from the parsed message.
        assertEquals(ChimeException::class, e::class)
        assertEquals("Channel $missing not found", e.message)
    }

    @Test
    fun updateChannelReadMarker() = runBlocking<Unit> {
        // The response echoes the channel ARN that went into the request path.
        assertEquals(channel, client.updateChannelReadMarker(UpdateChannelReadMarkerRequest { channelArn = channel; chimeBearer = alice }).channelArn)
        // An empty bearer is not sent as a header, so the call fails just as one without a bearer
        // would.
        assertFailsWith<BadRequestException> { client.updateChannelReadMarker(UpdateChannelReadMarkerRequest { channelArn = channel; chimeBearer = "" }) }
    }

    @Test
    fun searchAvailablePhoneNumbers() = runBlocking<Unit> {
        // The search uses area code 206 with one result per page, and only +12065550100 and
        // +12065550102 of the four numbers match, so two pages are expected.
        fun request(token: String?) = SearchAvailablePhoneNumbersRequest { areaCode = "206"; phoneNumberType = PhoneNumberType.Local; maxResults = 1; nextToken = token }
        val page1 = client.searchAvailablePhoneNumbers(request(null))
        val page2 = client.searchAvailablePhoneNumbers(request(page1.nextToken))
        assertEquals(listOf("+12065550100", "+12065550102"), page1.e164PhoneNumbers!! + page2.e164PhoneNumbers!!)
        assertNull(page2.nextToken)
        // A toll-free prefix on its own is enough to search, and it matches only +18335550103.
        val tollFree = client.searchAvailablePhoneNumbers(SearchAvailablePhoneNumbersRequest { tollFreePrefix = "833" })
        assertEquals(listOf("+18335550103"), tollFree.e164PhoneNumbers)
        // A country alone, with neither an area code nor a toll-free prefix, is rejected as a bad
        // request.
        assertFailsWith<BadRequestException> { client.searchAvailablePhoneNumbers(SearchAvailablePhoneNumbersRequest { country = "US" }) }
    }
}
