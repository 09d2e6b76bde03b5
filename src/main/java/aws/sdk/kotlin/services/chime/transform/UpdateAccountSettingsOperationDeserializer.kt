/*
 * Converts the HTTP response of the account-settings update into either a result or a thrown
 * exception. A success status gives an empty UpdateAccountSettingsResponse without reading the
 * body. Any other status goes to the throw function, which reads the body, parses the restJson1
 * error code and message, and hands the response to the exception deserializer for that code. Each
 * exception thrown from there carries error metadata taken from the wrapped response.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.UpdateAccountSettingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateAccountSettingsOperationDeserializer : HttpDeserialize<UpdateAccountSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateAccountSettingsResponse {
        // The throw function returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwUpdateAccountSettingsError(context, response)

        val builder = UpdateAccountSettingsResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateAccountSettingsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is consumed here; withPayload wraps the response around these bytes so the
    // error parser and the chosen deserializer can both read the payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the payload can't be parsed as an error, the parse exception becomes the cause, and
        // the metadata is set with no error details.
        throw ChimeException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The code selects the deserializer; for example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer. An unlisted or absent code falls back to a plain
    // ChimeException that carries the parsed message.
    val err = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ChimeException(errorDetails.message)
    }.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
    throw err
}
