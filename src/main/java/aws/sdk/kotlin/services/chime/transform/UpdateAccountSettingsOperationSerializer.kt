/*
 * Builds the PUT request that updates an account's settings. The serializer class fills the path
 * template with the encoded account id and then calls the body function. The body function writes
 * the nested AccountSettings object through serializeAccountSettingsDocument, and the class adds a
 * JSON content type. The id is carried only in the URL and the settings only in the body.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateAccountSettingsOperationSerializer : HttpSerialize<UpdateAccountSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAccountSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/accounts/{accountId}/settings"
            // The placeholder is replaced case-sensitively, so id "abc" gives
            // "/accounts/abc/settings"; encoding keeps characters in the id from changing the path
            // segments.
            path = path.replace("{accountId}", input.accountId.toString().encodeLabel(), ignoreCase = false)
        }
        val payload = serializeUpdateAccountSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // Any Content-Type set earlier on the builder is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/** Writes the body `{"AccountSettings":{...}}`; the account id goes in the URL path. */
internal fun serializeUpdateAccountSettingsOperationBody(context: ExecutionContext, input: UpdateAccountSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Struct kind marks this field as a nested object rather than a scalar value.
    val ACCOUNTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccountSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accountSettings writes nothing, which leaves an empty object; otherwise the
        // referenced function writes the inner fields of the nested object.
        input.accountSettings?.let { field(ACCOUNTSETTINGS_DESCRIPTOR, it, ::serializeAccountSettingsDocument) }
    }
    return serializer.toByteArray()
}
