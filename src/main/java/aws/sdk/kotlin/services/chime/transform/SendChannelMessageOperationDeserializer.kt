package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SendChannelMessageResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SendChannelMessageOperationDeserializer : HttpDeserialize<SendChannelMessageResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SendChannelMessageResponse {
        // Non-success statuses go to the error path; the body is parsed only for success statuses.
        if (!response.status.isSuccess()) throwSendChannelMessageError(context, response)

        val builder = SendChannelMessageResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every field unset instead of failing.
        if (payload != null) deserializeSendChannelMessageOperationBody(builder, payload)
        return builder.build()
    }
}
