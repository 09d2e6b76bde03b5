package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateAccountSettingsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes the body `{"AccountSettings":{...}}`; the account id goes in the URL path. */
internal fun serializeUpdateAccountSettingsOperationBody(context: ExecutionContext, input: UpdateAccountSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccountSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountSettings?.let { field(ACCOUNTSETTINGS_DESCRIPTOR, it, ::serializeAccountSettingsDocument) }
    }
    return serializer.toByteArray()
}
