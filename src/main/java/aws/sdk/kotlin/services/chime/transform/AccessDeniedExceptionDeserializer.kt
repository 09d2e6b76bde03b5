/*
 * Turns an access-denied HTTP error response into an AccessDeniedException. The HttpDeserialize
 * class reads the whole body and passes the bytes to deserializeAccessDeniedExceptionError. That
 * function fills the class's builder from the JSON Code and Message keys, and the class then
 * builds the exception from it.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AccessDeniedException
import aws.sdk.kotlin.services.chime.model.ErrorCode
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // If readAll yields null, parsing is skipped and the exception is built with code and
        // message left unset; otherwise the parser writes into this same builder before build
        // runs.
        response.body.readAll()?.also { deserializeAccessDeniedExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass matches the next JSON key against the registered descriptors' indexes;
            // null means the object is finished, and any key not declared here goes to skipValue
            // instead of failing.
            when (findNextFieldIndex()) {
                // The raw Code string is turned into an ErrorCode through fromValue, so the
                // builder holds the enum form rather than the text.
                CODE_DESCRIPTOR.index -> builder.code = ErrorCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
