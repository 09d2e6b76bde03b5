/*
 * Turns a SendChannelMessageRequest into a POST HttpRequestBuilder. The channel ARN becomes a path
 * label, the chime bearer becomes an optional header, and five optional fields become a JSON body.
 * serializeSendChannelMessageOperationBody produces the body bytes, which the serializer wraps as
 * the request content before setting the JSON content type.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SendChannelMessageRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class SendChannelMessageOperationSerializer : HttpSerialize<SendChannelMessageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SendChannelMessageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // For a channelArn C the path is "/channels/" + C.encodeLabel() + "/messages";
            // joinToString's prefix supplies the leading slash.
            path = listOf("channels", input.channelArn.toString().encodeLabel(), "messages")
                .joinToString(prefix = "/", separator = "/")
        }
        builder.headers {
            // The x-amz-chime-bearer header is sent only for a non-null, non-empty chimeBearer; an
            // empty string sends no header at all.
            if (!input.chimeBearer.isNullOrEmpty()) append("x-amz-chime-bearer", input.chimeBearer)
        }
        val payload = serializeSendChannelMessageOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The content type is only considered when the body is not HttpBody.Empty, and setMissing
        // is used so that a Content-Type already on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request's body fields to JSON bytes. A null property is left out of the object
 * instead of being written as JSON null.
 */
internal fun serializeSendChannelMessageOperationBody(context: ExecutionContext, input: SendChannelMessageRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Metadata"))
    val PERSISTENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Persistence"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(PERSISTENCE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        input.content?.let { field(CONTENT_DESCRIPTOR, it) }
        input.metadata?.let { field(METADATA_DESCRIPTOR, it) }
        // Persistence and Type are enums, so their .value strings are what go on the wire.
        input.persistence?.let { field(PERSISTENCE_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
