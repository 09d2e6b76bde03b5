/*
 * Turns an UpdateAccountRequest into a POST request to /accounts/{id} with a JSON body. The body
 * function describes the two JSON fields and writes only the ones that are set. The serializer
 * class sets the method and path, calls the body function, and attaches the resulting bytes with a
 * JSON content type. The account id appears only in the path, never in the body.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UpdateAccountRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAccountOperationBody(context: ExecutionContext, input: UpdateAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val defaultLicenseDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultLicense"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // The object descriptor must list every field descriptor that the struct block below writes;
    // both are rebuilt on each call.
    val objDescriptor = SdkObjectDescriptor.build {
        field(defaultLicenseDescriptor)
        field(nameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null fields are skipped, so a request with neither value set produces an empty JSON
        // object; the license is written as its wire string through value.
        input.defaultLicense?.let { field(defaultLicenseDescriptor, it.value) }
        input.name?.let { field(nameDescriptor, it) }
    }
    return serializer.toByteArray()
}

internal class UpdateAccountOperationSerializer : HttpSerialize<UpdateAccountRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // This yields "/accounts/<id>", so id "abc" gives "/accounts/abc"; label encoding
            // keeps characters in the id from changing the path structure.
            path = listOf("accounts", input.accountId.toString().encodeLabel())
                .joinToString(prefix = "/", separator = "/")
        }
        val payload = serializeUpdateAccountOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
