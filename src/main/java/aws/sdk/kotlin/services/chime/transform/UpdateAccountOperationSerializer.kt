package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateAccountRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for UpdateAccount; only fields set on the request appear in it.
 */
internal fun serializeUpdateAccountOperationBody(context: ExecutionContext, input: UpdateAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val defaultLicenseDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultLicense"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(defaultLicenseDescriptor)
        field(nameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null fields are left out of the JSON, not written as null; the license is sent as its
        // string value.
        input.defaultLicense?.let { field(defaultLicenseDescriptor, it.value) }
        input.name?.let { field(nameDescriptor, it) }
    }
    return serializer.toByteArray()
}
