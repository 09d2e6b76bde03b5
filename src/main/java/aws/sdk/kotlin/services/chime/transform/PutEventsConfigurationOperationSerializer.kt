package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.PutEventsConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

/**
 * Builds the PUT request for one bot's events configuration.
 */
internal class PutEventsConfigurationOperationSerializer : HttpSerialize<PutEventsConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutEventsConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PUT
        url {
            // Both identifiers are label-encoded so reserved characters cannot add path segments,
            // e.g. accountId "a/b" stays one segment.
            val segments = listOf("accounts", input.accountId.toString().encodeLabel(), "bots", input.botId.toString().encodeLabel(), "events-configuration")
            path = segments.joinToString("/", prefix = "/")
        }

        val payload = serializePutEventsConfigurationOperationBody(context, input)
        body = ByteArrayContent(payload)
        // ByteArrayContent is never HttpBody.Empty, so Content-Type is always set unless the
        // caller already set one.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
