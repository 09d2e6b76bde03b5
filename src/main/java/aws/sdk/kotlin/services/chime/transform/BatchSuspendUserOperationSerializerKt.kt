@file:JvmName("BatchSuspendUserOperationSerializerKt")

package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.BatchSuspendUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes the request as a JSON object holding only UserIdList, e.g. {"UserIdList":["a","b"]}.
 */
internal fun serializeBatchSuspendUserOperationBody(context: ExecutionContext, input: BatchSuspendUserRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val USERIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserIdList"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(USERIDLIST_DESCRIPTOR)
        }
        val input = input
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null list omits the field, so the body is just {}; an empty list still writes
            // "UserIdList":[].
            if (input.userIdList != null) {
                listField(USERIDLIST_DESCRIPTOR) {
                    for (el0 in input.userIdList) {
                        serializeString(el0)
                    }
                }
            }
            // The struct must be closed before toByteArray, or the JSON object is left
            // unterminated.
            endStruct()
        }
    }
    return serializer.toByteArray()
}
