/*
 * Builds the HTTP request for suspending a batch of users. The serializer sets POST, a path under
 * the account and an operation=suspend query parameter, then calls the body function, which writes
 * the user id list as one JSON object. The resulting bytes become the request body, and a JSON
 * content type is added only if none was set already.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.BatchSuspendUserRequest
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

internal class BatchSuspendUserOperationSerializer : HttpSerialize<BatchSuspendUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchSuspendUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The account id is label-encoded so its characters cannot split or alter the path;
            // for example, account "abc" gives "/accounts/abc/users".
            path = listOf("accounts", input.accountId.toString().encodeLabel(), "users")
                .joinToString(prefix = "/", separator = "/")
            parameters {
                append("operation", "suspend")
            }
        }
        val payload = serializeBatchSuspendUserOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type the caller already put on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeBatchSuspendUserOperationBody(context: ExecutionContext, input: BatchSuspendUserRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val USERIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserIdList"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(USERIDLIST_DESCRIPTOR)
        }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // A null userIdList omits the key entirely, giving "{}"; for example, ["u1","u2"]
            // gives {"UserIdList":["u1","u2"]}.
            if (input.userIdList != null) {
                listField(USERIDLIST_DESCRIPTOR) {
                    for (el0 in input.userIdList) {
                        serializeString(el0)
                    }
                }
            }
            // The object must be closed before toByteArray so the returned bytes are complete
            // JSON.
            endStruct()
        }
    }
    return serializer.toByteArray()
}
