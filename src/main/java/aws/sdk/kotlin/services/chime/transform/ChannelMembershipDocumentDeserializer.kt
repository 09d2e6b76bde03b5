/*
 * Reads one ChannelMembership JSON object from a Deserializer into a builder and returns the built
 * model. The descriptors map JSON member names to field indices, and the loop matches each
 * reported index to a builder property. Along the way it converts the two timestamps and the
 * membership type, and hands the two nested identity objects to deserializeIdentityDocument on the
 * same deserializer. Keys it does not recognize are skipped, and the loop ends when no field
 * remains.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ChannelMembership
import aws.sdk.kotlin.services.chime.model.ChannelMembershipType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeChannelMembershipDocument(deserializer: Deserializer): ChannelMembership {
    val builder = ChannelMembership.Builder()
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelArn"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val INVITEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InvitedBy"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTimestamp"))
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Member"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // Registers the six fields so findNextFieldIndex can report which one the current JSON key
    // names; any key not registered here reaches the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(INVITEDBY_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(MEMBER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                // Timestamps are read as strings and parsed as seconds since the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = Instant.fromEpochSeconds(deserializeString())
                // The same deserializer is passed on, so the nested reader consumes this value in
                // place and the loop resumes at the next key of this object.
                INVITEDBY_DESCRIPTOR.index -> builder.invitedBy = deserializeIdentityDocument(deserializer)
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = Instant.fromEpochSeconds(deserializeString())
                MEMBER_DESCRIPTOR.index -> builder.member = deserializeIdentityDocument(deserializer)
                // The raw string is turned into the enum through ChannelMembershipType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = ChannelMembershipType.fromValue(deserializeString())
                // A null index means the object has no more fields; members missing from the JSON
                // stay unset in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
