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

internal class BatchSuspendUserOperationSerializer : HttpSerialize<BatchSuspendUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchSuspendUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The account id is label-encoded so characters such as a slash cannot split or change
            // the path; for id "abc" the path is "/accounts/abc/users".
            path = listOf("accounts", input.accountId.toString().encodeLabel(), "users")
                .joinToString(prefix = "/", separator = "/")
            parameters {
                // The query parameter operation=suspend selects the suspend action on this shared
                // users path.
                append("operation", "suspend")
            }
        }
        val payload = serializeBatchSuspendUserOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // A ByteArrayContent body is never HttpBody.Empty here, so the header is always
        // considered; setMissing keeps any Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
