/*
 * Builds a ChannelSummary from the JSON object that the given Deserializer is positioned on,
 * reading six keys into a ChannelSummary.Builder. Each descriptor pairs a JSON key with its serial
 * kind, and the object descriptor groups them. deserializeStruct then walks the object's keys and
 * routes each matched index to the when below until the object ends.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ChannelMode
import aws.sdk.kotlin.services.chime.model.ChannelPrivacy
import aws.sdk.kotlin.services.chime.model.ChannelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/** Reads a ChannelSummary object; unknown keys are skipped. */
internal fun deserializeChannelSummaryDocument(deserializer: Deserializer): ChannelSummary {
    // A key missing from the input leaves its builder property untouched. A key that appears twice
    // keeps the last value, because each branch simply assigns.
    val builder = ChannelSummary.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelArn"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
    val PRIVACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Privacy"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Metadata"))
    val LASTMESSAGETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastMessageTimestamp"))
    // The when branches compare against the index of each descriptor registered here, so a new key
    // needs both a descriptor and a field() entry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(CHANNELARN_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(PRIVACY_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(LASTMESSAGETIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                // Mode and Privacy arrive as strings and are turned into ChannelMode and
                // ChannelPrivacy through fromValue.
                MODE_DESCRIPTOR.index -> builder.mode = ChannelMode.fromValue(deserializeString())
                PRIVACY_DESCRIPTOR.index -> builder.privacy = ChannelPrivacy.fromValue(deserializeString())
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeString()
                // The timestamp is read as a string, not as a number, and handed to
                // Instant.fromEpochSeconds for conversion.
                LASTMESSAGETIMESTAMP_DESCRIPTOR.index -> builder.lastMessageTimestamp = Instant.fromEpochSeconds(deserializeString())
                // A null index marks the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
