/*
 * Reads a phone number order from a JSON document into a PhoneNumberOrder, filling a builder one
 * field at a time. Each descriptor pairs a JSON key with its kind, and OBJ_DESCRIPTOR groups them
 * so that findNextFieldIndex can report which known field comes next. Each matched value is
 * converted and stored on the builder. Each element of the ordered phone number list is read by
 * deserializeOrderedPhoneNumberDocument. build() runs only after the whole struct has been read.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.OrderedPhoneNumber
import aws.sdk.kotlin.services.chime.model.PhoneNumberOrder
import aws.sdk.kotlin.services.chime.model.PhoneNumberOrderStatus
import aws.sdk.kotlin.services.chime.model.PhoneNumberProductType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

private val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
private val ORDEREDPHONENUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrderedPhoneNumbers"))
private val PHONENUMBERORDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberOrderId"))
private val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductType"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
private val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))

/**
 * The when below matches on each descriptor's index, so every descriptor it uses is registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDTIMESTAMP_DESCRIPTOR)
    field(ORDEREDPHONENUMBERS_DESCRIPTOR)
    field(PHONENUMBERORDERID_DESCRIPTOR)
    field(PRODUCTTYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UPDATEDTIMESTAMP_DESCRIPTOR)
}

public fun deserializePhoneNumberOrderDocument(deserializer: Deserializer): PhoneNumberOrder {
    val builder = PhoneNumberOrder.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Keys not described
        // here go to skipValue, so the rest of the object still parses. If a key repeats, the
        // later value overwrites the earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and then converted with
                // Instant.fromEpochSeconds. UpdatedTimestamp below is handled the same way.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeString().let { Instant.fromEpochSeconds(it) }
                ORDEREDPHONENUMBERS_DESCRIPTOR.index -> builder.orderedPhoneNumbers = deserializer.deserializeList(ORDEREDPHONENUMBERS_DESCRIPTOR) {
                    val col0 = mutableListOf<OrderedPhoneNumber>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeOrderedPhoneNumberDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // An input array of [A, null, B] gives the list [A, B], so the result can be
                    // shorter than the JSON array.
                    col0
                }
                PHONENUMBERORDERID_DESCRIPTOR.index -> builder.phoneNumberOrderId = deserializeString()
                PRODUCTTYPE_DESCRIPTOR.index -> builder.productType = deserializeString().let { PhoneNumberProductType.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { PhoneNumberOrderStatus.fromValue(it) }
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeString().let { Instant.fromEpochSeconds(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that are absent from the document keep the builder's default values.
    return builder.build()
}
