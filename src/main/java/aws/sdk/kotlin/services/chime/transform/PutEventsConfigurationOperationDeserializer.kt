package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.PutEventsConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutEventsConfigurationOperationDeserializer : HttpDeserialize<PutEventsConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutEventsConfigurationResponse {
        if (!response.status.isSuccess()) throwPutEventsConfigurationError(context, response)
        val builder = PutEventsConfigurationResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializePutEventsConfigurationOperationBody(builder, payload)
        }

        return builder.build()
    }
}
