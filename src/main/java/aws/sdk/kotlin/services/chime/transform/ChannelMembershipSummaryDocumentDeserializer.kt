/*
 * Reads a ChannelMembershipSummary JSON object, whose only field is Member, delegating that nested
 * object to deserializeIdentityDocument. Any other key is skipped until findNextFieldIndex returns
 * null.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ChannelMembershipSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChannelMembershipSummaryDocument(deserializer: Deserializer): ChannelMembershipSummary {
    val builder = ChannelMembershipSummary.Builder()
    val MEMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Member"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MEMBER_DESCRIPTOR.index -> builder.member = deserializeIdentityDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the JSON has no Member key, the summary is built with member left unset.
    return builder.build()
}
