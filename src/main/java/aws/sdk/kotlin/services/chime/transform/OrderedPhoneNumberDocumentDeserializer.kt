/*
 * Reads an OrderedPhoneNumber from the JSON object that the Deserializer points at.
 * "E164PhoneNumber" is stored as text, "Status" is converted to OrderedPhoneNumberStatus, and each
 * key is matched by descriptor index.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.OrderedPhoneNumber
import aws.sdk.kotlin.services.chime.model.OrderedPhoneNumberStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads an OrderedPhoneNumber object; unknown keys are skipped. */
internal fun deserializeOrderedPhoneNumberDocument(deserializer: Deserializer): OrderedPhoneNumber {
    // Keys missing from the object leave their builder properties unset, and a repeated key keeps
    // its final value.
    val builder = OrderedPhoneNumber.Builder()
    val E164PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("E164PhoneNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(E164PHONENUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                E164PHONENUMBER_DESCRIPTOR.index -> builder.e164PhoneNumber = deserializeString()
                // The status string is mapped onto the enum through
                // OrderedPhoneNumberStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = OrderedPhoneNumberStatus.fromValue(deserializeString())
                // A null index signals the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
