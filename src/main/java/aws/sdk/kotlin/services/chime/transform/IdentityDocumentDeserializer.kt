/*
 * Reads an Identity from the JSON object that the Deserializer points at, copying the "Arn" and
 * "Name" strings into Identity.Builder by descriptor index until the object ends.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.Identity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads an Identity object; unknown keys are skipped. */
internal fun deserializeIdentityDocument(deserializer: Deserializer): Identity {
    // A missing key leaves its property unset, and a duplicated key keeps the last value read.
    val builder = Identity.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index from findNextFieldIndex ends the object and the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
