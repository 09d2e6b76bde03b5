/*
 * Turns the HTTP response of SearchAvailablePhoneNumbers into a
 * SearchAvailablePhoneNumbersResponse, or throws. On success the body's "E164PhoneNumbers" array
 * and "NextToken" string are copied into the builder. On failure
 * throwSearchAvailablePhoneNumbersError reads the body once and parses the restJson1 error
 * envelope. It then maps the error code to one of seven exception deserializers, or to a plain
 * ChimeException, and attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.SearchAvailablePhoneNumbersResponse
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

internal class SearchAvailablePhoneNumbersOperationDeserializer : HttpDeserialize<SearchAvailablePhoneNumbersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchAvailablePhoneNumbersResponse {
        // The error path returns Nothing, so only success responses reach the builder.
        if (!response.status.isSuccess()) throwSearchAvailablePhoneNumbersError(context, response)
        val builder = SearchAvailablePhoneNumbersResponse.Builder()
        val payload = response.body.readAll()
        // With no body, both e164PhoneNumbers and nextToken stay unset.
        if (payload != null) {
            deserializeSearchAvailablePhoneNumbersOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwSearchAvailablePhoneNumbersError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body was drained by readAll, so the exception deserializers are given wrappedResponse,
    // which holds those same bytes.
    val wrappedResponse = response.withPayload(payload)
    // An unparsable error envelope becomes a ChimeException wrapping the cause, with metadata set
    // but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ChimeException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // For example, the code "ThrottledClientException" builds that exception from the body. Any
    // code not listed yields a ChimeException with just the parsed message.
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ChimeException(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, the fallback included, just before it is
    // thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeSearchAvailablePhoneNumbersOperationBody(builder: SearchAvailablePhoneNumbersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val E164PHONENUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("E164PhoneNumbers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(E164PHONENUMBERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Builds a fresh list for each occurrence of the key. JSON null elements are
                // consumed and dropped, so ["a", null, "b"] becomes ["a", "b"], and an empty array
                // gives an empty list rather than null.
                E164PHONENUMBERS_DESCRIPTOR.index -> builder.e164PhoneNumbers = deserializer.deserializeList(E164PHONENUMBERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // deserializeNull must still be called on a null element so the reader
                        // moves past it before the next hasNextElement check.
                        val el0 = if (nextHasValue()) deserializeString() else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // NextToken is stored as plain text; a repeated key keeps the last value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index ends the top-level object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
