@file:JvmName("UpdateChannelOperationSerializerKt")

package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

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
    // Null fields are left out of the JSON object rather than written as null. For example, only
    // name "x" set gives {"Name":"x"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.metadata?.also { field(METADATA_DESCRIPTOR, it) }
        // Mode is written as its string value, not as the enum object.
        input.mode?.also { field(MODE_DESCRIPTOR, it.value) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
