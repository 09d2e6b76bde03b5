package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateAccountSettingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateAccountSettingsOperationDeserializer : HttpDeserialize<UpdateAccountSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateAccountSettingsResponse {
        // Any non-success status ends here with a typed exception, so later lines only see
        // successful responses.
        if (!response.status.isSuccess()) throwUpdateAccountSettingsError(context, response)

        // The response carries no fields, so success yields an empty response object.
        val builder = UpdateAccountSettingsResponse.Builder()
        return builder.build()
    }
}
