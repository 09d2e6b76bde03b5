/*
 * Runs account- and user-level operations of ChimeClient against a ChimeStandIn reached at its
 * endpoint. The tests check both the decoded responses and the state the ChimeStandIn exposes
 * through suspendedUsers, accountSettings and userSettings. Each test pairs a successful call with
 * one that must fail, so the typed exceptions from the error deserializers are covered as well.
 */
package aws.sdk.kotlin.services.chime

import aws.sdk.kotlin.services.chime.model.AccountSettings
import aws.sdk.kotlin.services.chime.model.AccountStatus
import aws.sdk.kotlin.services.chime.model.AccountType
import aws.sdk.kotlin.services.chime.model.BadRequestException
import aws.sdk.kotlin.services.chime.model.BatchSuspendUserRequest
import aws.sdk.kotlin.services.chime.model.BatchUnsuspendUserRequest
import aws.sdk.kotlin.services.chime.model.ErrorCode
import aws.sdk.kotlin.services.chime.model.License
import aws.sdk.kotlin.services.chime.model.NotFoundException
import aws.sdk.kotlin.services.chime.model.PutEventsConfigurationRequest
import aws.sdk.kotlin.services.chime.model.TelephonySettings
import aws.sdk.kotlin.services.chime.model.UpdateAccountRequest
import aws.sdk.kotlin.services.chime.model.UpdateAccountSettingsRequest
import aws.sdk.kotlin.services.chime.model.UpdateUserSettingsRequest
import aws.sdk.kotlin.services.chime.model.UserSettings
import kotlinx.coroutines.runBlocking
import standin.ChimeStandIn
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class AccountOperationsTest {
    /**
     * Only acct-1 and its users u1, u2 and u3 are in the map; other IDs such as acct-9 or u9 are
     * expected to fail as not found.
     */
    private val service = ChimeStandIn(mapOf("acct-1" to listOf("u1", "u2", "u3")), emptyList(), emptyList())
    private val client = ChimeClient { endpoint = service.endpoint }

    @AfterTest
    fun stop() = service.close()

    @Test
    fun batchSuspendUser() = runBlocking<Unit> {
        // u9 is not among acct-1's users, so the call still succeeds for u1 and u2 and reports u9
        // as a per-user error instead of throwing.
        val result = client.batchSuspendUser(BatchSuspendUserRequest { accountId = "acct-1"; userIdList = listOf("u1", "u2", "u9") })
        // Suspended users are tracked as accountId/userId keys.
        assertEquals(setOf("acct-1/u1", "acct-1/u2"), service.suspendedUsers)
        val error = result.userErrors!!.single()
        assertEquals("u9" to ErrorCode.NotFound, error.userId to error.errorCode)
        // An empty user list is rejected as a bad request for the whole call.
        assertFailsWith<BadRequestException> { client.batchSuspendUser(BatchSuspendUserRequest { accountId = "acct-1"; userIdList = emptyList() }) }
    }

    @Test
    fun batchUnsuspendUser() = runBlocking<Unit> {
        // All three users are suspended first, so afterwards only u2, which is missing from the
        // unsuspend list, stays suspended.
        client.batchSuspendUser(BatchSuspendUserRequest { accountId = "acct-1"; userIdList = listOf("u1", "u2", "u3") })
        val result = client.batchUnsuspendUser(BatchUnsuspendUserRequest { accountId = "acct-1"; userIdList = listOf("u1", "u3", "u7") })
        assertEquals(setOf("acct-1/u2"), service.suspendedUsers)
        assertEquals(listOf("u7"), result.userErrors!!.map { it.userId })
        // An unknown account fails the whole batch rather than producing per-user errors, and the
        // exception's code comes from the Code field in the error body.
        val e = assertFailsWith<NotFoundException> { client.batchUnsuspendUser(BatchUnsuspendUserRequest { accountId = "acct-9"; userIdList = listOf("u1") }) }
        assertEquals(ErrorCode.NotFound, e.code)
    }

    @Test
    fun updateAccount() = runBlocking<Unit> {
        val account = client.updateAccount(UpdateAccountRequest { accountId = "acct-1"; name = "Example Corp"; defaultLicense = License.Plus }).account!!
        assertEquals(listOf("acct-1", "Example Corp"), listOf(account.accountId, account.name))
        assertEquals(License.Plus, account.defaultLicense)
        assertEquals(AccountType.Team to AccountStatus.Active, account.accountType to account.accountStatus)
        assertNotNull(account.createdTimestamp)
        assertEquals(listOf(License.Basic, License.Plus, License.Pro), account.supportedLicenses)
        val e = assertFailsWith<NotFoundException> { client.updateAccount(UpdateAccountRequest { accountId = "acct-9"; name = "Nobody" }) }
        assertEquals(ErrorCode.NotFound, e.code)
        // The exception message is the Message field of the error body.
        assertEquals("Account acct-9 not found", e.message)
    }

    @Test
    fun updateAccountSettings() = runBlocking<Unit> {
        client.updateAccountSettings(UpdateAccountSettingsRequest {
            accountId = "acct-1"
            accountSettings = AccountSettings { disableRemoteControl = true; enableDialOut = false }
        })
        // The stored settings are compared as raw JSON, so key order matters and the false value
        // of EnableDialOut must be written, not omitted.
        assertEquals("""{"DisableRemoteControl":true,"EnableDialOut":false}""", service.accountSettings["acct-1"].toString())
        assertFailsWith<BadRequestException> { client.updateAccountSettings(UpdateAccountSettingsRequest { accountId = "acct-1" }) }
    }

    @Test
    fun updateUserSettings() = runBlocking<Unit> {
        client.updateUserSettings(UpdateUserSettingsRequest {
            accountId = "acct-1"
            userId = "u2"
            userSettings = UserSettings { telephony = TelephonySettings { inboundCalling = true; outboundCalling = false; sms = true } }
        })
        // The stored object shows the nesting produced by the two document serializers, with
        // UserSettings wrapping Telephony and its three flags in call order.
        assertEquals("""{"Telephony":{"InboundCalling":true,"OutboundCalling":false,"SMS":true}}""", service.userSettings["acct-1/u2"].toString())
        assertFailsWith<NotFoundException> {
            // u9 is unknown, so this fails as not found even though the settings object is empty.
            client.updateUserSettings(UpdateUserSettingsRequest { accountId = "acct-1"; userId = "u9"; userSettings = UserSettings { } })
        }
    }

    @Test
    fun putEventsConfiguration() = runBlocking<Unit> {
        val config = client.putEventsConfiguration(PutEventsConfigurationRequest {
            accountId = "acct-1"
            // The slash in botId is expected back unchanged in the response.
            botId = "bot/1"
            outboundEventsHttpsEndpoint = "https://bots.example.com/events"
            lambdaFunctionArn = "arn:aws:lambda:us-east-1:111122223333:function:bot"
        }).eventsConfiguration!!
        assertEquals("bot/1", config.botId)
        assertEquals("https://bots.example.com/events", config.outboundEventsHttpsEndpoint)
        assertEquals("arn:aws:lambda:us-east-1:111122223333:function:bot", config.lambdaFunctionArn)
        // acct-9 is unknown, so even a request without an endpoint or function ARN fails as not
        // found.
        assertFailsWith<NotFoundException> { client.putEventsConfiguration(PutEventsConfigurationRequest { accountId = "acct-9"; botId = "b" }) }
    }
}
