/*
 * Builds the HTTP PUT request for updating a channel. The path is /channels/ followed by the
 * label-encoded channel ARN. A non-empty bearer goes into the x-amz-chime-bearer header. The
 * optional Metadata, Mode and Name fields become a JSON body: serialize gets the bytes from
 * serializeUpdateChannelOperationBody, then sets a JSON Content-Type only if no Content-Type
 * header is already present.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateChannelRequest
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

internal class UpdateChannelOperationSerializer : HttpSerialize<UpdateChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val pathSegments = listOf(
                "channels",
                "${input.channelArn}".encodeLabel(),
            )
            // The prefix supplies the leading slash: with an ARN that encodes to "abc", the path
            // becomes "/channels/abc".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        builder.headers {
            // Both a null bearer and an empty one skip the header, because `== true` turns a null
            // result from the safe call into false.
            if (input.chimeBearer?.isNotEmpty() == true) append("x-amz-chime-bearer", input.chimeBearer)
        }
        val serializedRequestBody = serializeUpdateChannelOperationBody(context, input)
        builder.body = ByteArrayContent(serializedRequestBody)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are built again on every call. A field is written only when its input property
 * is non-null, so a request with only name set produces an object holding just the Name key.
 */
internal fun serializeUpdateChannelOperationBody(context: ExecutionContext, input: UpdateChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Metadata"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.metadata?.also { field(METADATA_DESCRIPTOR, it) }
        // Mode is written as its string value rather than as the enum object.
        input.mode?.also { field(MODE_DESCRIPTOR, it.value) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
