package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.BatchUnsuspendUserResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class BatchUnsuspendUserOperationDeserializer : HttpDeserialize<BatchUnsuspendUserResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchUnsuspendUserResponse {
        // Error statuses are handed to the error deserializer before any success parsing starts.
        if (!response.status.isSuccess()) throwBatchUnsuspendUserError(context, response)
        val builder = BatchUnsuspendUserResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with all fields unset rather than failing.
        if (payload != null) {
            deserializeBatchUnsuspendUserOperationBody(builder, payload)
        }

        return builder.build()
    }
}
