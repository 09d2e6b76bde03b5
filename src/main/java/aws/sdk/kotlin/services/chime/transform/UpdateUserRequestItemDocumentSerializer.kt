/*
 * Writes one UpdateUserRequestItem as a JSON object through a Serializer. Four field descriptors
 * map its properties to JSON names, and an object descriptor groups them. serializeStruct then
 * emits only the properties that are non-null. The nested metadata object is handed to
 * serializeAlexaForBusinessMetadataDocument.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateUserRequestItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateUserRequestItemDocument(serializer: Serializer, input: UpdateUserRequestItem) {
    val ALEXAFORBUSINESSMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlexaForBusinessMetadata"))
    val LICENSETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseType"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val USERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALEXAFORBUSINESSMETADATA_DESCRIPTOR)
        field(LICENSETYPE_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
        field(USERTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an input with every property null yields
        // an empty object.
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
        // Enum-typed properties are written as their string value.
        input.licenseType?.let { field(LICENSETYPE_DESCRIPTOR, it.value) }
        input.userType?.let { field(USERTYPE_DESCRIPTOR, it.value) }
        // The nested struct is written by passing a function reference that serializes its own
        // fields.
        input.alexaForBusinessMetadata?.let { field(ALEXAFORBUSINESSMETADATA_DESCRIPTOR, it, ::serializeAlexaForBusinessMetadataDocument) }
    }
}
