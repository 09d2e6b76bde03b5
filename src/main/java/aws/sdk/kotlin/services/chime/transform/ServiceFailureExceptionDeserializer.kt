/*
 * Builds a ServiceFailureException from an HTTP error response. The class reads the whole body
 * and, if there is one, passes the bytes to deserializeServiceFailureExceptionError. That function
 * parses them as JSON and sets code and message on the builder before the class calls build().
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ErrorCode
import aws.sdk.kotlin.services.chime.model.ServiceFailureException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ServiceFailureExceptionDeserializer : HttpDeserialize<ServiceFailureException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceFailureException {
        val builder = ServiceFailureException.Builder()
        // readAll() may give null, in which case nothing is parsed and the exception has no code
        // or message.
        response.body.readAll()?.also { deserializeServiceFailureExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * The caller's builder is updated in place; this function returns nothing.
 */
internal fun deserializeServiceFailureExceptionError(builder: ServiceFailureException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object; for any unrecognized key the value is skipped so the
            // next key can be found.
            when (findNextFieldIndex()) {
                // ErrorCode.fromValue turns the "Code" text into the enum.
                CODE_DESCRIPTOR.index -> builder.code = ErrorCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
