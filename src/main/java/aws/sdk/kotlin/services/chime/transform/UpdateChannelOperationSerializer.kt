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

internal class UpdateChannelOperationSerializer : HttpSerialize<UpdateChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val pathSegments = listOf(
                "channels",
                "${input.channelArn}".encodeLabel(),
            )
            // Produces "/channels/<label-encoded channelArn>", with the leading slash from the
            // prefix.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        builder.headers {
            // The bearer header is sent only when the value is non-null and non-empty.
            if (input.chimeBearer?.isNotEmpty() == true) append("x-amz-chime-bearer", input.chimeBearer)
        }
        val serializedRequestBody = serializeUpdateChannelOperationBody(context, input)
        builder.body = ByteArrayContent(serializedRequestBody)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the request and adds JSON only when
            // none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
