/*
 * Reads a SelectedVideoStreams object from a serde Deserializer into its builder. Two list field
 * descriptors, AttendeeIds and ExternalUserIds, are registered in an object descriptor so that
 * findNextFieldIndex can map each incoming key to one of them. The loop reads keys until none
 * remain. Each list keeps only its non-null string elements.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SelectedVideoStreams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSelectedVideoStreamsDocument(deserializer: Deserializer): SelectedVideoStreams {
    val builder = SelectedVideoStreams.Builder()
    // The descriptors are rebuilt on every call. Their JSON names must match the ones the
    // serializer writes, or round-tripped lists are lost.
    val ATTENDEEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttendeeIds"))
    val EXTERNALUSERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExternalUserIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ATTENDEEIDS_DESCRIPTOR)
        field(EXTERNALUSERIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns a registered descriptor's index, or null once the object
            // has no more fields. Any other key goes to skipValue so the reader moves past its
            // value.
            when (findNextFieldIndex()) {
                ATTENDEEIDS_DESCRIPTOR.index -> builder.attendeeIds =
                    deserializer.deserializeList(ATTENDEEIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element must still be consumed with deserializeNull before
                            // continue, so the reader advances. An input of ["a", null, "b"]
                            // therefore yields ["a", "b"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                EXTERNALUSERIDS_DESCRIPTOR.index -> builder.externalUserIds =
                    deserializer.deserializeList(EXTERNALUSERIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Reaching the end of the object is the loop's only exit. If a field appears
                // twice, the later list replaces the earlier one in the builder.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
