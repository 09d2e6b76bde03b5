package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateAccountSettingsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class UpdateAccountSettingsOperationSerializer : HttpSerialize<UpdateAccountSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAccountSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/accounts/{accountId}/settings"
            // The account id is label-encoded so reserved characters cannot change the path;
            // placeholder matching is case-sensitive.
            path = path.replace("{accountId}", input.accountId.toString().encodeLabel(), ignoreCase = false)
        }
        val payload = serializeUpdateAccountSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is only added when there is a body.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder rather than overwriting
            // it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
