/*
 * Writes a SipMediaApplicationEndpoint as a JSON object whose only member is LambdaArn, declared
 * through a single string field descriptor and emitted by the serializer's struct writer.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SipMediaApplicationEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSipMediaApplicationEndpointDocument(serializer: Serializer, input: SipMediaApplicationEndpoint) {
    val LAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(LAMBDAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null lambdaArn writes nothing, so the member is omitted rather than written as null.
        input.lambdaArn?.let { field(LAMBDAARN_DESCRIPTOR, it) }
    }
}
