/*
 * Builds the HTTP request for BatchUnsuspendUser: a POST to the account's users path with the
 * query operation=unsuspend, carrying a JSON body that lists the user ids.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.BatchUnsuspendUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class BatchUnsuspendUserOperationSerializer : HttpSerialize<BatchUnsuspendUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchUnsuspendUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // accountId is label-encoded before joining, so an id "a1" gives the path
            // /accounts/a1/users.
            path = listOf("accounts", input.accountId.toString().encodeLabel(), "users")
                .joinToString(prefix = "/", separator = "/")
            parameters {
                // With the path above, the full target becomes
                // /accounts/a1/users?operation=unsuspend.
                append("operation", "unsuspend")
            }
        }
        val payload = serializeBatchUnsuspendUserOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing sets Content-Type only if no earlier step has already set it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request body as one JSON object. With userIdList null the object has no members, and
 * the ids "u1" and "u2" give {"UserIdList":["u1","u2"]}.
 */
internal fun serializeBatchUnsuspendUserOperationBody(context: ExecutionContext, input: BatchUnsuspendUserRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val USERIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserIdList"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(USERIDLIST_DESCRIPTOR)
        }
        // beginStruct opens the object, and endStruct must close it after the list, before
        // toByteArray reads the finished bytes.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            if (input.userIdList != null) {
                listField(USERIDLIST_DESCRIPTOR) {
                    for (el0 in input.userIdList) {
                        serializeString(el0)
                    }
                }
            }
            endStruct()
        }
    }
    return serializer.toByteArray()
}
