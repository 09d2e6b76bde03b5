/*
 * Reads one JSON object into a User with a loop driven by field descriptors. Thirteen descriptors
 * pair each JSON key with a serial kind and are registered in one object descriptor.
 * deserializeStruct uses that object descriptor to report which known field comes next, and each
 * match fills one builder property. Timestamps are converted through Instant, enum-like strings
 * through fromValue, and the nested metadata object is handed to its own document deserializer.
 * Unregistered keys are skipped, and the builder is built only after the whole struct has been
 * read.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.InviteStatus
import aws.sdk.kotlin.services.chime.model.License
import aws.sdk.kotlin.services.chime.model.RegistrationStatus
import aws.sdk.kotlin.services.chime.model.User
import aws.sdk.kotlin.services.chime.model.UserType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeUserDocument(deserializer: Deserializer): User {
    val builder = User.Builder()
    // The descriptors are rebuilt on every call. The JSON names must match the wire keys exactly,
    // because a key spelled differently falls through to skipValue and its property stays unset.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ALEXAFORBUSINESSMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlexaForBusinessMetadata"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val INVITEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InvitedOn"))
    val LICENSETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseType"))
    val PERSONALPIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PersonalPIN"))
    val PRIMARYEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryEmail"))
    val PRIMARYPROVISIONEDNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryProvisionedNumber"))
    val REGISTEREDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RegisteredOn"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val USERINVITATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserInvitationStatus"))
    val USERREGISTRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserRegistrationStatus"))
    val USERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserType"))

    // Registering a field here gives its descriptor the index that the when below compares
    // against. A descriptor left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ALEXAFORBUSINESSMETADATA_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(INVITEDON_DESCRIPTOR)
        field(LICENSETYPE_DESCRIPTOR)
        field(PERSONALPIN_DESCRIPTOR)
        field(PRIMARYEMAIL_DESCRIPTOR)
        field(PRIMARYPROVISIONEDNUMBER_DESCRIPTOR)
        field(REGISTEREDON_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
        field(USERINVITATIONSTATUS_DESCRIPTOR)
        field(USERREGISTRATIONSTATUS_DESCRIPTOR)
        field(USERTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields a registered index, a non-matching index for an unknown
            // key, or null at the end of the object. A repeated key overwrites the value set
            // earlier.
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The nested object is read with the same deserializer, so the loop resumes only
                // after that object has been read in full.
                ALEXAFORBUSINESSMETADATA_DESCRIPTOR.index -> builder.alexaForBusinessMetadata = deserializeAlexaForBusinessMetadataDocument(deserializer)
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // InvitedOn arrives as a string of epoch seconds, so the text 1 becomes the
                // instant one second after the epoch. RegisteredOn is converted the same way.
                INVITEDON_DESCRIPTOR.index -> builder.invitedOn = Instant.fromEpochSeconds(deserializeString())
                LICENSETYPE_DESCRIPTOR.index -> builder.licenseType = License.fromValue(deserializeString())
                PERSONALPIN_DESCRIPTOR.index -> builder.personalPin = deserializeString()
                PRIMARYEMAIL_DESCRIPTOR.index -> builder.primaryEmail = deserializeString()
                PRIMARYPROVISIONEDNUMBER_DESCRIPTOR.index -> builder.primaryProvisionedNumber = deserializeString()
                REGISTEREDON_DESCRIPTOR.index -> builder.registeredOn = Instant.fromEpochSeconds(deserializeString())
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                USERINVITATIONSTATUS_DESCRIPTOR.index -> builder.userInvitationStatus = InviteStatus.fromValue(deserializeString())
                USERREGISTRATIONSTATUS_DESCRIPTOR.index -> builder.userRegistrationStatus = RegistrationStatus.fromValue(deserializeString())
                USERTYPE_DESCRIPTOR.index -> builder.userType = UserType.fromValue(deserializeString())
                // Only the end of the object leaves the loop; without this break, while(true)
                // would never finish.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the JSON stay at the builder's defaults.
    return builder.build()
}
