/*
 * Reads a JSON object into AlexaForBusinessMetadata by walking its keys one at a time and setting
 * the matching Builder property. Keys it does not know are skipped, and properties with no key
 * stay null.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AlexaForBusinessMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads an AlexaForBusinessMetadata object; unknown keys are skipped. */
internal fun deserializeAlexaForBusinessMetadataDocument(deserializer: Deserializer): AlexaForBusinessMetadata {
    val builder = AlexaForBusinessMetadata.Builder()
    val ISALEXAFORBUSINESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsAlexaForBusinessEnabled"))
    val ALEXAFORBUSINESSROOMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlexaForBusinessRoomArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISALEXAFORBUSINESSENABLED_DESCRIPTOR)
        field(ALEXAFORBUSINESSROOMARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next key's descriptor, or null once the object
        // ends; null exits the loop through the labelled break.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // Builder.
                ISALEXAFORBUSINESSENABLED_DESCRIPTOR.index -> builder.isAlexaForBusinessEnabled = deserializeBoolean()
                ALEXAFORBUSINESSROOMARN_DESCRIPTOR.index -> builder.alexaForBusinessRoomArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
