/*
 * Writes AlexaForBusinessMetadata as a JSON object with the members IsAlexaForBusinessEnabled and
 * AlexaForBusinessRoomArn, the same names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AlexaForBusinessMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes the metadata as a JSON object, leaving out null members. */
internal fun serializeAlexaForBusinessMetadataDocument(serializer: Serializer, input: AlexaForBusinessMetadata) {
    val ISALEXAFORBUSINESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsAlexaForBusinessEnabled"))
    val ALEXAFORBUSINESSROOMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlexaForBusinessRoomArn"))
    // Both fields are registered in the descriptor even if the input sets neither; in that case
    // the struct is written with no members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISALEXAFORBUSINESSENABLED_DESCRIPTOR)
        field(ALEXAFORBUSINESSROOMARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null values are left out rather than written as JSON null, so metadata with only the
        // boolean set to false gives {"IsAlexaForBusinessEnabled":false}.
        input.isAlexaForBusinessEnabled?.let { field(ISALEXAFORBUSINESSENABLED_DESCRIPTOR, it) }
        input.alexaForBusinessRoomArn?.let { field(ALEXAFORBUSINESSROOMARN_DESCRIPTOR, it) }
    }
}
