package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AccessDeniedException
import aws.sdk.kotlin.services.chime.model.ErrorCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // Each field's index in this descriptor is what findNextFieldIndex reports, so a field must be
    // registered here to be read below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. Unknown keys are skipped so extra fields don't break
            // parsing, and null marks the end of the object.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = ErrorCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
