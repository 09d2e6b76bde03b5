/*
 * Builds the HTTP GET request for listing channel messages. The channel ARN goes into the URL
 * path, and the optional request fields become query parameters. The bearer value becomes a
 * header.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.ListChannelMessagesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListChannelMessagesOperationSerializer : HttpSerialize<ListChannelMessagesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListChannelMessagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // The channelArn value is run through encodeLabel before it replaces the placeholder,
            // so it is encoded for use inside the path.
            path = "/channels/{channelArn}/messages"
                .replace("{channelArn}", input.channelArn.toString().encodeLabel())

            // Each query parameter is added only when its input field is non-null. Timestamps are
            // formatted as ISO 8601, and sortOrder is sent as its value string.
            parameters {
                input.maxResults?.let { append("max-results", it.toString()) }
                input.nextToken?.let { append("next-token", it) }
                input.notAfter?.let { append("not-after", it.format(TimestampFormat.ISO_8601)) }
                input.notBefore?.let { append("not-before", it.format(TimestampFormat.ISO_8601)) }
                input.sortOrder?.let { append("sort-order", it.value) }
            }
        }

        builder.headers {
            // The header is left out both when chimeBearer is null and when it is an empty string.
            if (!input.chimeBearer.isNullOrEmpty()) {
                append("x-amz-chime-bearer", input.chimeBearer)
            }
        }

        return builder
    }
}
