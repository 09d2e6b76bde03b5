/*
 * Turns an UpdateUserSettings HTTP response into either an empty response or a thrown exception. A
 * success status builds the response without reading the body. Any other status reads the whole
 * body and parses it as a restJson1 error to get a code. That code picks a matching exception
 * deserializer, with a generic ChimeException as the fallback.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.UpdateUserSettingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateUserSettingsOperationDeserializer : HttpDeserialize<UpdateUserSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateUserSettingsResponse {
        // throwUpdateUserSettingsError returns Nothing, so the builder is reached only on success.
        if (!response.status.isSuccess()) throwUpdateUserSettingsError(context, response)
        val builder = UpdateUserSettingsResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateUserSettingsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the bytes are wrapped into a new response that the per-error
    // deserializers and the metadata step can read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic ChimeException is thrown with null error
        // details.
        throw ChimeException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // Any code not listed, including a null one, falls to the else branch, which carries only the
    // parsed message.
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
    // Metadata is attached to every error, whether it is a typed or a generic one.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
