/*
 * Writes a SelectedVideoStreams as a struct using the same two list field names the deserializer
 * reads, with each element written as a string.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SelectedVideoStreams
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSelectedVideoStreamsDocument(serializer: Serializer, input: SelectedVideoStreams) {
    val ATTENDEEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttendeeIds"))
    val EXTERNALUSERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExternalUserIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ATTENDEEIDS_DESCRIPTOR)
        field(EXTERNALUSERIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted entirely rather than written as null. Reading it back therefore
        // gives null again, while an empty non-null list is still written as an empty list.
        if (input.attendeeIds != null) {
            listField(ATTENDEEIDS_DESCRIPTOR) {
                for (el0 in input.attendeeIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.externalUserIds != null) {
            listField(EXTERNALUSERIDS_DESCRIPTOR) {
                for (el0 in input.externalUserIds) {
                    serializeString(el0)
                }
            }
        }
    }
}
