/*
 * Builds an HTTP GET request for the /search path from a SearchAvailablePhoneNumbersRequest and
 * returns the builder unsent. Every search criterion travels as a query parameter, and no body is
 * set.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SearchAvailablePhoneNumbersRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class SearchAvailablePhoneNumbersOperationSerializer : HttpSerialize<SearchAvailablePhoneNumbersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchAvailablePhoneNumbersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/search"
            parameters {
                // The type parameter is appended on every call. Each parameter after it is added
                // only when its input property is non-null, so a request with every property null
                // carries this one parameter alone.
                append("type", "phone-numbers")
                input.areaCode?.let { append("area-code", it) }
                input.city?.let { append("city", it) }
                input.country?.let { append("country", it) }
                // maxResults is converted with toString. phoneNumberType below sends the enum's
                // value string.
                input.maxResults?.let { append("max-results", it.toString()) }
                input.nextToken?.let { append("next-token", it) }
                input.phoneNumberType?.let { append("phone-number-type", it.value) }
                input.state?.let { append("state", it) }
                input.tollFreePrefix?.let { append("toll-free-prefix", it) }
            }
        }
        return builder
    }
}
