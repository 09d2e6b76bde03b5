/*
 * Turns the HTTP response of PutEventsConfiguration into either a PutEventsConfigurationResponse
 * or a thrown exception. A success status goes to deserializePutEventsConfigurationOperationBody,
 * which reads the nested "EventsConfiguration" object through
 * deserializeEventsConfigurationDocument. Any other status goes to
 * throwPutEventsConfigurationError. That function parses the restJson1 error envelope and chooses
 * a per-error deserializer by code, or falls back to a plain ChimeException. Either way, it
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.PutEventsConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class PutEventsConfigurationOperationDeserializer : HttpDeserialize<PutEventsConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutEventsConfigurationResponse {
        // throwPutEventsConfigurationError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwPutEventsConfigurationError(context, response)
        val builder = PutEventsConfigurationResponse.Builder()
        val payload = response.body.readAll()
        // An absent body yields a response whose eventsConfiguration stays unset.
        if (payload != null) {
            deserializePutEventsConfigurationOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwPutEventsConfigurationError(
    context: ExecutionContext,
    response: HttpResponse
): Nothing {
    val payload = response.body.readAll()
    // readAll above has already consumed the body. wrappedResponse carries those bytes, and it is
    // what the exception deserializers below read from.
    val wrappedResponse = response.withPayload(payload)

    // If the error envelope cannot be parsed, a ChimeException wrapping the cause is thrown, with
    // metadata attached but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ChimeException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Picks the exception type from the parsed code. For example, the code "NotFoundException"
    // builds a NotFoundException from the body's Code and Message. A code not listed here falls
    // back to a ChimeException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ChimeException(errorDetails.message)
    }

    // Metadata is attached after the when, so every branch, the fallback included, carries the
    // response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

internal fun deserializePutEventsConfigurationOperationBody(builder: PutEventsConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val eventsConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(eventsConfigurationDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the same deserializer, so
                // deserializeEventsConfigurationDocument continues from the current position and
                // returns once its object closes.
                eventsConfigurationDescriptor.index -> builder.eventsConfiguration = deserializeEventsConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
