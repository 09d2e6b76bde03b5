/*
 * Checks that each document writer emits exact JSON for a model object. Each test builds the
 * object with its DSL, runs the writer on a fresh JsonSerializer and compares the decoded bytes to
 * a literal string, so key order and the leaving out of unset fields are both pinned.
 */
package aws.sdk.kotlin.services.chime

import aws.sdk.kotlin.services.chime.model.*
import aws.sdk.kotlin.services.chime.transform.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentWritersTest {
    @Test fun selectedVideoStreams() {
        // An empty list is still written as an empty array, while externalUserIds, never set,
        // gives no key at all.
        val a = JsonSerializer().also { serializeSelectedVideoStreamsDocument(it, SelectedVideoStreams { attendeeIds = emptyList() }) }
        assertEquals("""{"AttendeeIds":[]}""", a.toByteArray().decodeToString())
        val b = JsonSerializer().also { serializeSelectedVideoStreamsDocument(it, SelectedVideoStreams { attendeeIds = listOf("a1", "a2"); externalUserIds = listOf("e1") }) }
        assertEquals("""{"AttendeeIds":["a1","a2"],"ExternalUserIds":["e1"]}""", b.toByteArray().decodeToString())
    }

    @Test fun sipMediaApplicationEndpoint() {
        val s = JsonSerializer().also { serializeSipMediaApplicationEndpointDocument(it, SipMediaApplicationEndpoint { lambdaArn = "arn:l" }) }
        assertEquals("""{"LambdaArn":"arn:l"}""", s.toByteArray().decodeToString())
    }

    @Test fun sipMediaApplicationLoggingConfiguration() {
        // A false value is written out rather than dropped.
        val s = JsonSerializer().also { serializeSipMediaApplicationLoggingConfigurationDocument(it, SipMediaApplicationLoggingConfiguration { enableSipMediaApplicationMessageLogs = false }) }
        assertEquals("""{"EnableSipMediaApplicationMessageLogs":false}""", s.toByteArray().decodeToString())
    }

    @Test fun updateUserRequestItem() {
        val item = UpdateUserRequestItem {
            userId = "u1"; licenseType = License.ProTrial; userType = UserType.SharedDevice
            alexaForBusinessMetadata = AlexaForBusinessMetadata { isAlexaForBusinessEnabled = true; alexaForBusinessRoomArn = "arn:r" }
        }
        val s = JsonSerializer().also { serializeUpdateUserRequestItemDocument(it, item) }
        // The nested metadata is written inline under its key through the same serializer, and the
        // two enum fields come out as the strings ProTrial and SharedDevice.
        assertEquals("""{"UserId":"u1","LicenseType":"ProTrial","UserType":"SharedDevice","AlexaForBusinessMetadata":{"IsAlexaForBusinessEnabled":true,"AlexaForBusinessRoomArn":"arn:r"}}""", s.toByteArray().decodeToString())
    }
}
