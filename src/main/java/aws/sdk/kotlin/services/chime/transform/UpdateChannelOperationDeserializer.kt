/*
 * Handles the response to UpdateChannel. A success status leads to parsing ChannelArn from the
 * body into UpdateChannelResponse. Any other status goes to throwUpdateChannelError. That function
 * reads the payload once, resolves the restJson1 error code and builds the typed exception listed
 * for that code, or a base ChimeException. It sets error metadata from the wrapped response and
 * parsed details, and then throws.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.UpdateChannelResponse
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

internal class UpdateChannelOperationDeserializer : HttpDeserialize<UpdateChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateChannelResponse {
        // The error path never returns, so building the response only happens for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateChannelError(context, response)
        val builder = UpdateChannelResponse.Builder()
        val payload = response.body.readAll()
        // With no body, channelArn stays null and no parsing is attempted.
        if (payload != null) {
            deserializeUpdateChannelOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwUpdateChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Both the payload and the wrapper are made before any parsing, so every branch below,
    // including the parse-failure throw, can attach the same response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable restJson1 error becomes a base ChimeException with the
        // parse failure as its cause and null error details.
        throw ChimeException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // Codes absent from this table land in else, which builds a base ChimeException from the
    // parsed message only. The channel test relies on this by checking the exact exception class.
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
    // Metadata is set here, after the branch, so typed and base exceptions alike receive the
    // parsed details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateChannelOperationBody(builder: UpdateChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ChannelArn is the only field taken from the body; every other key is skipped.
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
