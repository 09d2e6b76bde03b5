/*
 * Turns the HTTP response of a list-channel-messages call into a ListChannelMessagesResponse, or
 * throws a Chime exception. ListChannelMessagesOperationDeserializer checks the status first. On
 * failure, control passes to throwListChannelMessagesError, which reads the body, parses the
 * restJson1 error code and picks a matching exception type. On success, the body bytes go to
 * deserializeListChannelMessagesOperationBody, which fills a response builder field by field
 * before it is built.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.chime.model.ChannelMessageSummary
import aws.sdk.kotlin.services.chime.model.ChimeException
import aws.sdk.kotlin.services.chime.model.ListChannelMessagesResponse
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

internal suspend fun throwListChannelMessagesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are passed on inside a wrapped response, so the per-code
    // deserializers and the error metadata see the same payload that was parsed here.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic ChimeException is thrown
        // with the parse failure as its cause. Its metadata gets null details because no error
        // code was recovered.
        throw ChimeException("Failed to parse response as 'restJson1' error", ex)
            .also {
                it.setAseErrorMetadata(wrappedResponse, null)
            }
    }

    // Six known codes each get a dedicated deserializer. For example, "ThrottledClientException"
    // goes to ThrottledClientExceptionDeserializer. Any other code, including a missing one, falls
    // back to a plain ChimeException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ChimeException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached in every branch before
    // the exception is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Only keys present in the JSON object are set on the builder. Absent keys leave the builder's
 * fields untouched.
 */
internal fun deserializeListChannelMessagesOperationBody(builder: ListChannelMessagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelArn"))
    val CHANNELMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChannelMessages"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(CHANNELMESSAGES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys that
        // match no descriptor are skipped with skipValue, so extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                CHANNELMESSAGES_DESCRIPTOR.index -> builder.channelMessages = deserializer.deserializeList(CHANNELMESSAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<ChannelMessageSummary>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and then dropped.
                        // For example, [a, null, b] yields a list of two summaries.
                        val el0 = if (nextHasValue()) {
                            deserializeChannelMessageSummaryDocument(deserializer)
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
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListChannelMessagesOperationDeserializer : HttpDeserialize<ListChannelMessagesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListChannelMessagesResponse {
        // throwListChannelMessagesError returns Nothing, so a non-success status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) throwListChannelMessagesError(context, response)
        val builder = ListChannelMessagesResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, the builder is built with none of its fields set.
        if (payload != null) {
            deserializeListChannelMessagesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
