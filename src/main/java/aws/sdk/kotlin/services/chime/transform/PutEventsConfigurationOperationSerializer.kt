/*
 * Turns a PutEventsConfigurationRequest into an HTTP PUT request whose path is built from the
 * account and bot ids and whose JSON body holds the two optional event targets. serialize sets the
 * method and path, then calls serializePutEventsConfigurationOperationBody for the body bytes and
 * marks them as JSON.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutEventsConfigurationOperationSerializer : HttpSerialize<PutEventsConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutEventsConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PUT
        url {
            // Each id goes through toString and encodeLabel before joining, so accountId "a1" and
            // botId "b2" give "/accounts/a1/bots/b2/events-configuration".
            val segments = listOf("accounts", input.accountId.toString().encodeLabel(), "bots", input.botId.toString().encodeLabel(), "events-configuration")
            path = segments.joinToString("/", prefix = "/")
        }

        val payload = serializePutEventsConfigurationOperationBody(context, input)
        body = ByteArrayContent(payload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only adds JSON when
            // none is set.
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializePutEventsConfigurationOperationBody(context: ExecutionContext, input: PutEventsConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val lambdaFunctionArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionArn"))
    val outboundEventsHttpsEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutboundEventsHTTPSEndpoint"))
    // The object descriptor must list the same field descriptors that serializeStruct writes
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(lambdaFunctionArnDescriptor)
        field(outboundEventsHttpsEndpointDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null, so only the targets that
        // are set appear in the body.
        input.lambdaFunctionArn?.let { field(lambdaFunctionArnDescriptor, it) }
        input.outboundEventsHttpsEndpoint?.let { field(outboundEventsHttpsEndpointDescriptor, it) }
    }

    return serializer.toByteArray()
}
