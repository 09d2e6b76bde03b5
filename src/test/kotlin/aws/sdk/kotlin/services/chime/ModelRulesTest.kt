/*
 * Pins shared behavior of the generated model classes. toString hides fields marked sensitive, and
 * copy with a block changes only what the block sets. Equality compares field by field, through
 * nested structures and lists, but needs the same class. Enum-like types map wire strings to
 * constants, matching case exactly. Everything runs on plain model objects, with no client or
 * serializer involved.
 */
package aws.sdk.kotlin.services.chime

import aws.sdk.kotlin.services.chime.model.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.*

class ModelRulesTest {
    @Test fun toStringRedactsSensitiveFields() {
        val r = "*** Sensitive Data Redacted ***"
        // Both fields are sensitive, so the whole rendering is fixed. No value appears, and fields
        // are joined with a comma and no space.
        assertEquals("Participant(phoneNumber=$r,proxyPhoneNumber=$r)", Participant { phoneNumber = "+15550100"; proxyPhoneNumber = "+15550199" }.toString())
        val p = PhoneNumber { callingName = "Ann"; e164PhoneNumber = "+15550100"; country = "US"; phoneNumberId = "p1" }.toString()
        // PhoneNumber has more fields, so only pieces are checked, and the trailing comma in each
        // piece makes it match the whole value.
        assertTrue("callingName=$r," in p && "e164PhoneNumber=$r," in p && "country=US," in p && "phoneNumberId=p1," in p, p)
        // The raw values must not show up anywhere, including in fields not asserted above.
        assertFalse("Ann" in p || "+1555" in p, p)
        val e = PutEventsConfigurationRequest { accountId = "a1"; botId = "b1"; lambdaFunctionArn = "arn:l"; outboundEventsHttpsEndpoint = "https://h.test" }
        // Redaction is per field: the ids print in clear while the Lambda ARN and HTTPS endpoint
        // are hidden.
        assertEquals("PutEventsConfigurationRequest(accountId=a1,botId=b1,lambdaFunctionArn=$r,outboundEventsHttpsEndpoint=$r)", e.toString())
    }

    @Test fun copyKeepsFieldsTheBlockLeavesAlone() {
        val p = PhoneNumber {
            associations = emptyList(); callingName = "Ann"; callingNameStatus = CallingNameStatus.UpdateSucceeded
            // capabilities { } builds the nested structure in place, the block form of assigning a
            // built object.
            capabilities { inboundCall = true }; country = "US"; createdTimestamp = Instant.fromEpochSeconds("1")
            deletionTimestamp = Instant.fromEpochSeconds("2"); e164PhoneNumber = "+15550100"; phoneNumberId = "p1"
            productType = PhoneNumberProductType.BusinessCalling; status = PhoneNumberStatus.Assigned
            type = PhoneNumberType.TollFree; updatedTimestamp = Instant.fromEpochSeconds("3")
        }
        // copy leaves the original untouched, so p still reads US below.
        val c = p.copy { country = "CA" }
        assertEquals("CA", c.country)
        assertEquals("US", p.country)
        // Setting country back gives an object equal to p, which shows copy carried every other
        // field, timestamps and enums included.
        assertEquals(p, c.copy { country = "US" })
        val e = PutEventsConfigurationRequest { accountId = "a1"; botId = "b1"; lambdaFunctionArn = "arn:l"; outboundEventsHttpsEndpoint = "https://h.test" }
        assertEquals(PutEventsConfigurationRequest { accountId = "a1"; botId = "b2"; lambdaFunctionArn = "arn:l"; outboundEventsHttpsEndpoint = "https://h.test" }, e.copy { botId = "b2" })
    }

    @Test fun equalsNeedsExactClassAndComparesNestedValues() {
        // a and b build their nested Identity values in opposite styles, builder block versus
        // assignment, and still compare equal with equal hash codes.
        val a = ChannelModerator { channelArn = "arn:c"; moderator { arn = "arn:m"; name = "Bob" }; createdBy = Identity { arn = "arn:i" } }
        val b = ChannelModerator { channelArn = "arn:c"; moderator = Identity { arn = "arn:m"; name = "Bob" }; createdBy { arn = "arn:i" } }
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // A single-letter difference inside the nested moderator breaks equality.
        assertNotEquals(a, b.copy { moderator { arn = "arn:m"; name = "Bo" } })
        // A summary holding the same moderator is still not equal, since equals first requires the
        // exact same class.
        assertFalse(a.equals(ChannelModeratorSummary { moderator { arn = "arn:m"; name = "Bob" } }))
        // Each call builds a new list, so the checks below show that lists compare by content,
        // element by element, including each element's enum.
        fun put(arn2: String) = PutAppInstanceStreamingConfigurationsRequest {
            appInstanceArn = "arn:a"
            appInstanceStreamingConfigurations = listOf(AppInstanceStreamingConfiguration { appInstanceDataType = AppInstanceDataType.Channel; resourceArn = "arn:k1" },
                AppInstanceStreamingConfiguration { appInstanceDataType = AppInstanceDataType.ChannelMessage; resourceArn = arn2 })
        }
        assertEquals(put("arn:k2"), put("arn:k2"))
        assertEquals(put("arn:k2").hashCode(), put("arn:k2").hashCode())
        assertNotEquals(put("arn:k2"), put("arn:k3"))
    }

    @Test fun channelPrivacyFromValue() {
        assertSame(ChannelPrivacy.Private, ChannelPrivacy.fromValue("PRIVATE"))
        assertSame(ChannelPrivacy.Public, ChannelPrivacy.fromValue("PUBLIC"))
        // fromValue matches case exactly. An unmatched string becomes SdkUnknown holding the raw
        // text, and two of these with the same text are equal.
        assertEquals(ChannelPrivacy.SdkUnknown("private"), ChannelPrivacy.fromValue("private"))
        // An unknown value keeps the exact input as its value, here "Public" rather than the
        // constant's "PUBLIC".
        assertEquals("Public", ChannelPrivacy.fromValue("Public").value)
    }
}
