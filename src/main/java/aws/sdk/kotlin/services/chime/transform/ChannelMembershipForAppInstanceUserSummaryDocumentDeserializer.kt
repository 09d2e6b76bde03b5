/*
 * Reads a ChannelMembershipForAppInstanceUserSummary JSON object, whose two members are both
 * nested objects, into its builder. Each member is handed to its own document deserializer on the
 * shared deserializer, so the nested read advances the same input. Keys it does not recognize are
 * skipped, and a null field index ends the loop before the model is built.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ChannelMembershipForAppInstanceUserSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChannelMembershipForAppInstanceUserSummaryDocument(deserializer: Deserializer): ChannelMembershipForAppInstanceUserSummary {
    val builder = ChannelMembershipForAppInstanceUserSummary.Builder()
    val APPINSTANCEUSERMEMBERSHIPSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppInstanceUserMembershipSummary"))
    val CHANNELSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChannelSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPINSTANCEUSERMEMBERSHIPSUMMARY_DESCRIPTOR)
        field(CHANNELSUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested summary is read in place by its own deserializer, and the outer loop
                // continues after it.
                APPINSTANCEUSERMEMBERSHIPSUMMARY_DESCRIPTOR.index -> builder.appInstanceUserMembershipSummary = deserializeAppInstanceUserMembershipSummaryDocument(deserializer)
                CHANNELSUMMARY_DESCRIPTOR.index -> builder.channelSummary = deserializeChannelSummaryDocument(deserializer)
                // When no field remains the loop stops; a member that never appeared stays unset
                // in the result.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
