// Replacement for the runtime's HTTP engine: sends one request to an endpoint with the JDK's HttpClient.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

private val client: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

/** Sends [request] to [endpoint] ("http://host:port"); query names and values are percent-encoded here. */
public suspend fun exchange(endpoint: String, request: HttpRequestBuilder): HttpResponse {
    val query = request.url.parameters.entries.joinToString("&") { (name, value) -> "${name.encodeLabel()}=${value.encodeLabel()}" }
    val uri = URI.create(endpoint.trimEnd('/') + request.url.path + if (query.isEmpty()) "" else "?$query")
    val body = request.body.readAll()
    val publisher = if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)
    val builder = HttpRequest.newBuilder(uri).method(request.method.name, publisher)
    request.headers.entries().forEach { (name, values) -> values.forEach { builder.header(name, it) } }
    // In this stub, send blocks the calling thread until the whole reply is read, so the suspend
    // function never suspends while it waits. The runtime's engine call suspends instead.
    val reply = client.send(builder.build(), BodyHandlers.ofByteArray())
    val headers = Headers()
    reply.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
    val bytes = reply.body()
    return HttpResponse(HttpStatusCode(reply.statusCode()), headers, if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes))
}
