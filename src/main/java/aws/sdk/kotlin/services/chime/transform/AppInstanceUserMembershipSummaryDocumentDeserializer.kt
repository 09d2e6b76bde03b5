/*
 * Reads a membership summary object. Type becomes a ChannelMembershipType via fromValue and
 * ReadMarkerTimestamp becomes an Instant; other keys are skipped, and absent ones leave the
 * Builder property null.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AppInstanceUserMembershipSummary
import aws.sdk.kotlin.services.chime.model.ChannelMembershipType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/** Reads an AppInstanceUserMembershipSummary object; unknown keys are skipped. */
internal fun deserializeAppInstanceUserMembershipSummaryDocument(deserializer: Deserializer): AppInstanceUserMembershipSummary {
    val builder = AppInstanceUserMembershipSummary.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val READMARKERTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReadMarkerTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(READMARKERTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Each pass consumes
        // exactly one key's value, either by reading it or through skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = ChannelMembershipType.fromValue(deserializeString())
                // The timestamp is read as text and parsed as epoch seconds, so "1600000000"
                // becomes the Instant 1600000000 seconds after the epoch.
                READMARKERTIMESTAMP_DESCRIPTOR.index -> builder.readMarkerTimestamp = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
