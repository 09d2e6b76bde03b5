package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateUserSettingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateUserSettingsOperationDeserializer : HttpDeserialize<UpdateUserSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateUserSettingsResponse {
        // Any non-success status throws here, because the error helper returns Nothing. This
        // response has no fields, so a success body is never read.
        if (!response.status.isSuccess()) throwUpdateUserSettingsError(context, response)
        val builder = UpdateUserSettingsResponse.Builder()
        return builder.build()
    }
}
