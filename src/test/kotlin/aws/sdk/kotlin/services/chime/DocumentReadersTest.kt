/*
 * Feeds hand-written JSON straight into the document deserializers, without any HTTP, and checks
 * the decoded model values. Every payload includes an unknown X key with a different shape (an
 * object, array, string, number, null or true), so skipValue is exercised for each kind. Several
 * lists contain null elements that the readers are expected to drop. Timestamps are given as epoch
 * seconds, some with a fractional part, and enums arrive as their wire strings.
 */
package aws.sdk.kotlin.services.chime

import aws.sdk.kotlin.services.chime.model.*
import aws.sdk.kotlin.services.chime.transform.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentReadersTest {
    @Test fun accountSettings() {
        // X holds a nested object and array ahead of the two known keys, and both flags must still
        // be read after it is skipped.
        val s = deserializeAccountSettingsDocument(JsonDeserializer("""{"X":{"a":[1]},"DisableRemoteControl":true,"EnableDialOut":false}""".encodeToByteArray()))
        assertEquals(true, s.disableRemoteControl)
        assertEquals(false, s.enableDialOut)
    }

    @Test fun channelMemberships() {
        val m = deserializeChannelMembershipDocument(JsonDeserializer("""{"ChannelArn":"arn:c","CreatedTimestamp":1700000000.25,"InvitedBy":{"Arn":"arn:i","Name":"Ann"},"X":[1],"LastUpdatedTimestamp":1700000100,"Member":{"Arn":"arn:m","Name":"Bob"},"Type":"HIDDEN"}""".encodeToByteArray()))
        assertEquals("arn:c", m.channelArn)
        // The JSON number 1700000000.25 must equal the instant built from the same digits as a
        // string, so the fractional second is kept.
        assertEquals(Instant.fromEpochSeconds("1700000000.25"), m.createdTimestamp)
        // InvitedBy and Member are nested objects read into Identity values and compared whole.
        assertEquals(Identity { arn = "arn:i"; name = "Ann" }, m.invitedBy)
        assertEquals(Instant.fromEpochSeconds("1700000100"), m.lastUpdatedTimestamp)
        assertEquals(Identity { arn = "arn:m"; name = "Bob" }, m.member)
        // The wire value HIDDEN maps to ChannelMembershipType.Hidden.
        assertEquals(ChannelMembershipType.Hidden, m.type)
        // the unknown key holds a "Member" of its own, which must be skipped whole
        val s = deserializeChannelMembershipSummaryDocument(JsonDeserializer("""{"X":{"Member":1},"Member":{"Arn":"arn:m","Name":"Bob"}}""".encodeToByteArray()))
        assertEquals(Identity { arn = "arn:m"; name = "Bob" }, s.member)
        // Two nested summaries sit on either side of an unknown key, and the channel summary must
        // equal a ChannelSummary built from the same six values.
        val u = deserializeChannelMembershipForAppInstanceUserSummaryDocument(JsonDeserializer("""{"AppInstanceUserMembershipSummary":{"Type":"DEFAULT","ReadMarkerTimestamp":1700000000.25},"X":1,"ChannelSummary":{"Name":"n","ChannelArn":"arn:c","Mode":"RESTRICTED","Privacy":"PRIVATE","Metadata":"md","LastMessageTimestamp":1700000003}}""".encodeToByteArray()))
        assertEquals(ChannelMembershipType.Default, u.appInstanceUserMembershipSummary?.type)
        assertEquals(Instant.fromEpochSeconds("1700000000.25"), u.appInstanceUserMembershipSummary?.readMarkerTimestamp)
        val c = ChannelSummary { name = "n"; channelArn = "arn:c"; mode = ChannelMode.Restricted; privacy = ChannelPrivacy.Private; metadata = "md"; lastMessageTimestamp = Instant.fromEpochSeconds("1700000003") }
        assertEquals(c, u.channelSummary)
    }

    @Test fun phoneNumberOrder() {
        // OrderedPhoneNumbers has three entries with a null in the middle; only the two objects
        // survive, in their original order.
        val o = deserializePhoneNumberOrderDocument(JsonDeserializer("""{"PhoneNumberOrderId":"o1","ProductType":"VoiceConnector","Status":"Partial","OrderedPhoneNumbers":[{"E164PhoneNumber":"+15550100","Status":"Acquired"},null,{"E164PhoneNumber":"+15550101","Status":"Failed"}],"X":[1,{"a":null}],"CreatedTimestamp":1700000000.25,"UpdatedTimestamp":1700000001}""".encodeToByteArray()))
        assertEquals("o1", o.phoneNumberOrderId)
        assertEquals(PhoneNumberProductType.VoiceConnector, o.productType)
        assertEquals(PhoneNumberOrderStatus.Partial, o.status)
        assertEquals(listOf("+15550100" to OrderedPhoneNumberStatus.Acquired, "+15550101" to OrderedPhoneNumberStatus.Failed), o.orderedPhoneNumbers?.map { it.e164PhoneNumber to it.status })
        assertEquals(Instant.fromEpochSeconds("1700000000.25"), o.createdTimestamp)
        assertEquals(Instant.fromEpochSeconds("1700000001"), o.updatedTimestamp)
    }

    @Test fun proxy() {
        // PhoneNumberCountries has a null between US and CA, and the result keeps just the two
        // strings.
        val p = deserializeProxyDocument(JsonDeserializer("""{"DefaultSessionExpiryMinutes":60,"X":"y","Disabled":false,"FallBackPhoneNumber":"+15550100","PhoneNumberCountries":["US",null,"CA"]}""".encodeToByteArray()))
        assertEquals(60, p.defaultSessionExpiryMinutes)
        assertEquals(false, p.disabled)
        assertEquals("+15550100", p.fallBackPhoneNumber)
        assertEquals(listOf("US", "CA"), p.phoneNumberCountries)
    }

    @Test fun sipRule() {
        // TargetApplications holds one object and a trailing null, and only the object is expected
        // in the result.
        val r = deserializeSipRuleDocument(JsonDeserializer("""{"SipRuleId":"r1","Name":"rule","Disabled":true,"TriggerType":"RequestUriHostname","TriggerValue":"h.example","TargetApplications":[{"SipMediaApplicationId":"s1","Priority":1,"AwsRegion":"us-east-1"},null],"X":{},"CreatedTimestamp":1700000000.25,"UpdatedTimestamp":1700000002.5}""".encodeToByteArray()))
        assertEquals(listOf("r1", "rule", "h.example"), listOf(r.sipRuleId, r.name, r.triggerValue))
        assertEquals(true, r.disabled)
        assertEquals(SipRuleTriggerType.RequestUriHostname, r.triggerType)
        // Priority 1 arrives as an Int and is compared together with the two strings as one
        // Triple.
        assertEquals(listOf(Triple("s1", 1, "us-east-1")), r.targetApplications?.map { Triple(it.sipMediaApplicationId, it.priority, it.awsRegion) })
        assertEquals(Instant.fromEpochSeconds("1700000000.25"), r.createdTimestamp)
        assertEquals(Instant.fromEpochSeconds("1700000002.5"), r.updatedTimestamp)
    }

    @Test fun user() {
        // The unknown X object holds a UserId key of its own, and the user ID must still come out
        // as u1.
        val u = deserializeUserDocument(JsonDeserializer("""{"AccountId":"a1","AlexaForBusinessMetadata":{"IsAlexaForBusinessEnabled":true,"AlexaForBusinessRoomArn":"arn:r"},"DisplayName":"Ann","InvitedOn":1700000000.25,"LicenseType":"ProTrial","PersonalPIN":"1234","X":{"UserId":"no"},"PrimaryEmail":"a@x.test","PrimaryProvisionedNumber":"+15550100","RegisteredOn":1700000005,"UserId":"u1","UserInvitationStatus":"Accepted","UserRegistrationStatus":"Registered","UserType":"SharedDevice"}""".encodeToByteArray()))
        // The wire key PersonalPIN becomes personalPin on the model.
        assertEquals(listOf("a1", "Ann", "1234", "a@x.test", "+15550100", "u1"), listOf(u.accountId, u.displayName, u.personalPin, u.primaryEmail, u.primaryProvisionedNumber, u.userId))
        assertEquals(true, u.alexaForBusinessMetadata?.isAlexaForBusinessEnabled)
        assertEquals("arn:r", u.alexaForBusinessMetadata?.alexaForBusinessRoomArn)
        assertEquals(Instant.fromEpochSeconds("1700000000.25"), u.invitedOn)
        assertEquals(Instant.fromEpochSeconds("1700000005"), u.registeredOn)
        // Enum wire strings such as ProTrial and SharedDevice map to the enum entries of the same
        // name.
        assertEquals(License.ProTrial, u.licenseType)
        assertEquals(InviteStatus.Accepted, u.userInvitationStatus)
        assertEquals(RegistrationStatus.Registered, u.userRegistrationStatus)
        assertEquals(UserType.SharedDevice, u.userType)
    }

    @Test fun userSettings() {
        // An unknown Boolean key comes before Telephony, whose nested object is read into
        // TelephonySettings.
        val t = deserializeUserSettingsDocument(JsonDeserializer("""{"X":true,"Telephony":{"InboundCalling":true,"OutboundCalling":false,"SMS":true}}""".encodeToByteArray())).telephony
        assertEquals(listOf(true, false, true), listOf(t?.inboundCalling, t?.outboundCalling, t?.sms))
    }

    @Test fun sipMediaApplicationLoggingConfiguration() {
        // Here X is a JSON null, which must be skipped like any other value.
        val c = deserializeSipMediaApplicationLoggingConfigurationDocument(JsonDeserializer("""{"X":null,"EnableSipMediaApplicationMessageLogs":true}""".encodeToByteArray()))
        assertEquals(true, c.enableSipMediaApplicationMessageLogs)
    }

    @Test fun selectedVideoStreams() {
        // Both lists contain nulls, one in the middle and one at the start, and the results keep
        // only the strings; X, an array holding just null, is skipped.
        val v = deserializeSelectedVideoStreamsDocument(JsonDeserializer("""{"AttendeeIds":["a1",null,"a2"],"X":[null],"ExternalUserIds":[null,"e1"]}""".encodeToByteArray()))
        assertEquals(listOf("a1", "a2"), v.attendeeIds)
        assertEquals(listOf("e1"), v.externalUserIds)
    }
}
