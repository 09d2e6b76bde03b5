/*
 * Turns a BatchUnsuspendUser HTTP response into either a response object or a thrown exception.
 * deserialize checks the status first. On failure, throwBatchUnsuspendUserError reads the body,
 * uses the restJson1 error code to pick a matching exception deserializer, and attaches error
 * metadata before throwing. On success, the body function fills the builder's userErrors list from
 * the JSON object and drops null entries.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.BatchUnsuspendUserResponse
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.UserError
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchUnsuspendUserOperationDeserializer : HttpDeserialize<BatchUnsuspendUserResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchUnsuspendUserResponse {
        // The status is checked before the body is read because the error path reads the body
        // itself; the throw function returns Nothing, so nothing below runs for a failed status.
        if (!response.status.isSuccess()) throwBatchUnsuspendUserError(context, response)
        val builder = BatchUnsuspendUserResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, the builder's userErrors stays unset and build runs on the bare
        // builder.
        if (payload != null) {
            deserializeBatchUnsuspendUserOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwBatchUnsuspendUserError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The already-read bytes are rewrapped so each exception deserializer below receives the same
    // payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error becomes a generic ChimeException, with
        // the parse failure as cause and no parsed error details.
        throw ChimeException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // Any code not matched here falls back to a plain ChimeException carrying only the message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ChimeException(errorDetails.message)
    }
    // Whichever exception was chosen gets the response and the parsed details attached before it
    // is thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/** Reads the BatchUnsuspendUser response body; unknown keys are skipped. */
internal fun deserializeBatchUnsuspendUserOperationBody(builder: BatchUnsuspendUserResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val USERERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserErrors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object; if
        // "UserErrors" appears twice, the later list overwrites the earlier one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                USERERRORS_DESCRIPTOR.index -> builder.userErrors = deserializer.deserializeList(USERERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<UserError>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed with deserializeNull and dropped, so
                        // [null, {…}] yields a one-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeUserErrorDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
