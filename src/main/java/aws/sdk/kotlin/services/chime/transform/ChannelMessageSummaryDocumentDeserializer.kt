/*
 * Reads a channel message summary from JSON by looping over its keys. Three string keys set
 * Builder properties directly, Type passes through ChannelMessageType.fromValue, Sender is read as
 * a nested identity object and CreatedTimestamp is parsed from epoch seconds. Unknown keys are
 * skipped, and missing ones stay null.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ChannelMessageSummary
import aws.sdk.kotlin.services.chime.model.ChannelMessageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/** Reads a ChannelMessageSummary object; unknown keys are skipped. */
internal fun deserializeChannelMessageSummaryDocument(deserializer: Deserializer): ChannelMessageSummary {
    val builder = ChannelMessageSummary.Builder()
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageId"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Metadata"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val SENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Sender"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    // The order of the field calls gives each descriptor its index, which is what
    // findNextFieldIndex returns and what the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEID_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(SENDER_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeString()
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ChannelMessageType.fromValue(deserializeString())
                // Sender is handed to deserializeIdentityDocument with the same deserializer,
                // which reads the whole nested object so that the loop resumes at the next key.
                SENDER_DESCRIPTOR.index -> builder.sender = deserializeIdentityDocument(deserializer)
                // For example, "1600000000" becomes the Instant 1600000000 seconds after the
                // epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
