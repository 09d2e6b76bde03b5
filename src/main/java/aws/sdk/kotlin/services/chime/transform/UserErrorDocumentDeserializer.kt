/*
 * Reads one JSON object into a UserError by matching the ErrorCode, ErrorMessage and UserId keys
 * through registered field descriptors and assigning each one to the builder as it is found.
 * Unknown keys are skipped, and the loop ends when findNextFieldIndex reports null.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ErrorCode
import aws.sdk.kotlin.services.chime.model.UserError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeUserErrorDocument(deserializer: Deserializer): UserError {
    val builder = UserError.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // fromValue converts the raw string, so the builder holds the enum type rather
                // than text.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = ErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A field missing from the input leaves that property unset in the result.
    return builder.build()
}
