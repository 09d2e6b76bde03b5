/*
 * Turns the HTTP response of UpdateChannelReadMarker into either a response object or a thrown
 * exception. deserialize checks the status first. On a non-success status,
 * throwUpdateChannelReadMarkerError reads the body, parses the restJson1 error code and throws a
 * matching typed exception. On success, the body, if present, goes to
 * deserializeUpdateChannelReadMarkerOperationBody, which fills only channelArn on the builder.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.UpdateChannelReadMarkerResponse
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

internal class UpdateChannelReadMarkerOperationDeserializer : HttpDeserialize<UpdateChannelReadMarkerResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateChannelReadMarkerResponse {
        if (!response.status.isSuccess()) {
            // throwUpdateChannelReadMarkerError returns Nothing, so on an error status control
            // never reaches the builder below.
            throwUpdateChannelReadMarkerError(context, response)
        }
        val builder = UpdateChannelReadMarkerResponse.Builder()
        // If readAll yields null, parsing is skipped and the built response keeps channelArn
        // unset.
        response.body.readAll()?.let { deserializeUpdateChannelReadMarkerOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpdateChannelReadMarkerError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here. The wrapped response carries those bytes, so each error
    // deserializer below works from the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself cannot be parsed, the thrown ChimeException keeps the
        // parse failure as its cause and gets metadata with no error details.
        throw ChimeException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // The code is matched exactly: for example, "ThrottledClientException" selects
    // ThrottledClientExceptionDeserializer. Any other code falls back to a generic ChimeException
    // that carries the parsed message.
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ChimeException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to every exception here,
    // including the generic fallback, before it is thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/** Reads the UpdateChannelReadMarker response body; unknown keys are skipped. */
internal fun deserializeUpdateChannelReadMarkerOperationBody(builder: UpdateChannelReadMarkerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. A
        // repeated ChannelArn key overwrites the earlier value, so the last one wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
