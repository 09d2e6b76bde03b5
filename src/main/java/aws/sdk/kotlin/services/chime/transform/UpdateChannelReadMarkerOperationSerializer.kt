/*
 * Builds the HTTP request for UpdateChannelReadMarker. It is a PUT with no body, whose path embeds
 * the channel ARN and whose only header carries the bearer.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateChannelReadMarkerRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class UpdateChannelReadMarkerOperationSerializer : HttpSerialize<UpdateChannelReadMarkerRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateChannelReadMarkerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The ARN goes through encodeLabel before joining, giving the path /channels/<encoded
            // ARN>/readMarker.
            path = listOf("channels", input.channelArn.toString().encodeLabel(), "readMarker")
                .joinToString(prefix = "/", separator = "/")
        }
        builder.headers {
            // An empty bearer is treated like a missing one and no header is sent; the channel
            // test expects BadRequestException in that case.
            if (!input.chimeBearer.isNullOrEmpty()) append("x-amz-chime-bearer", input.chimeBearer)
        }
        return builder
    }
}
