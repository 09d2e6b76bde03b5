package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.PutEventsConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request body as a JSON object; the account and bot identifiers are sent in the URL
 * path, not here.
 */
internal fun serializePutEventsConfigurationOperationBody(context: ExecutionContext, input: PutEventsConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val lambdaFunctionArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionArn"))
    val outboundEventsHttpsEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutboundEventsHTTPSEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(lambdaFunctionArnDescriptor)
        field(outboundEventsHttpsEndpointDescriptor)
    }

    // Null members are left out entirely rather than written as JSON null, so with both unset the
    // body is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.lambdaFunctionArn?.let { field(lambdaFunctionArnDescriptor, it) }
        input.outboundEventsHttpsEndpoint?.let { field(outboundEventsHttpsEndpointDescriptor, it) }
    }

    return serializer.toByteArray()
}
