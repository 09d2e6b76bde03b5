/*
 * Builds the PUT request for UpdateUserSettings. The account and user IDs become labels in the
 * path. serializeUpdateUserSettingsOperationBody writes the JSON body, wrapping the settings under
 * UserSettings and leaving the nested object to serializeUserSettingsDocument.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateUserSettingsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateUserSettingsOperationSerializer : HttpSerialize<UpdateUserSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateUserSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // With accountId acct-1 and userId u2, the path is /accounts/acct-1/users/u2/settings;
            // prefix supplies the leading slash.
            path = listOf("accounts", input.accountId.toString().encodeLabel(), "users", input.userId.toString().encodeLabel(), "settings")
                .joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeUpdateUserSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body is always a ByteArrayContent here, so the check passes and Content-Type is set
        // to JSON unless that header is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateUserSettingsOperationBody(context: ExecutionContext, input: UpdateUserSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UserSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null userSettings adds no field. Otherwise the nested writer is passed as a function
        // reference and called with this serializer.
        input.userSettings?.let { field(USERSETTINGS_DESCRIPTOR, it, ::serializeUserSettingsDocument) }
    }
    // toByteArray returns what has been written, so it has to come after serializeStruct has
    // finished the object.
    return serializer.toByteArray()
}
