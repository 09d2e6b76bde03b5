package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateChannelReadMarkerResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateChannelReadMarkerOperationDeserializer : HttpDeserialize<UpdateChannelReadMarkerResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateChannelReadMarkerResponse {
        // Non-success statuses go to the error handler before the body is read.
        if (!response.status.isSuccess()) {
            throwUpdateChannelReadMarkerError(context, response)
        }
        val builder = UpdateChannelReadMarkerResponse.Builder()
        // When readAll returns null, the body step is skipped and the builder's defaults are used.
        response.body.readAll()?.let { deserializeUpdateChannelReadMarkerOperationBody(builder, it) }
        return builder.build()
    }
}
