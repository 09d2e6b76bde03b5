/*
 * Reads a SigninDelegateGroup from the JSON object that the Deserializer points at, copying the
 * "GroupName" string into SigninDelegateGroup.Builder, the only key it recognizes.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SigninDelegateGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a SigninDelegateGroup object; unknown keys are skipped. */
internal fun deserializeSigninDelegateGroupDocument(deserializer: Deserializer): SigninDelegateGroup {
    // If "GroupName" is absent, groupName stays unset; if it repeats, the last value wins.
    val builder = SigninDelegateGroup.Builder()
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                // A null index ends the object and the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
