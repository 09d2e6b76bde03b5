/*
 * Checks how restJson1 error responses become exceptions. One exception deserializer reads the
 * code and message from a body. The per-operation throw functions either map a listed error code
 * to its typed exception or fall back to a plain ChimeException, and fill in the response, error
 * code and message metadata. Each test builds an HttpResponse by hand and drives the suspending
 * code with runBlocking.
 */
package aws.sdk.kotlin.services.chime

import aws.sdk.kotlin.services.chime.model.*
import aws.sdk.kotlin.services.chime.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class ErrorMappingTest {
    @Test fun accessDeniedDeserializer() = runBlocking {
        // The nested X object has its own Code key, yet the expected AccessDenied shows that only
        // the top-level Code is used.
        val body = """{"X":{"Code":"Throttled"},"Message":"denied","Code":"AccessDenied"}""".encodeToByteArray()
        val e = AccessDeniedExceptionDeserializer().deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(403), Headers(), ByteArrayContent(body)))
        assertEquals(ErrorCode.AccessDenied, e.code)
        assertEquals("denied", e.message)
    }

    @Test fun bodyThatIsNotJson() {
        val r = HttpResponse(HttpStatusCode(500), Headers(), ByteArrayContent("<html>oops".encodeToByteArray()))
        // Reading a body that is not JSON fails, and that failure becomes the cause of a plain
        // ChimeException. The response is still attached, and errorCode stays null because nothing
        // was parsed.
        val e = assertFailsWith<ChimeException> { runBlocking { throwUpdateUserSettingsError(ExecutionContext(), r) } }
        assertEquals(ChimeException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
        assertEquals(500, e.response?.status?.value)
        assertNull(e.errorCode)
    }

    @Test fun codeNoThrowerLists() {
        // ConflictException is typed elsewhere, but throwPutEventsConfigurationError does not list it
        val r = HttpResponse(HttpStatusCode(409), Headers().apply { append("X-Amzn-ErrorType", "ConflictException") }, ByteArrayContent("""{"Message":"busy"}""".encodeToByteArray()))
        // The header supplies the code, so errorCode is set and the message comes from the body,
        // yet the result is the base class with no cause.
        val e = assertFailsWith<ChimeException> { runBlocking { throwPutEventsConfigurationError(ExecutionContext(), r) } }
        assertEquals(ChimeException::class, e::class)
        assertEquals("busy", e.message)
        assertEquals("ConflictException", e.errorCode)
        assertNull(e.cause)
    }

    @Test fun listedCodeGivesTypedException() {
        val body = """{"Code":"NotFound","Message":"no account"}""".encodeToByteArray()
        val r = HttpResponse(HttpStatusCode(404), Headers().apply { append("X-Amzn-ErrorType", "NotFoundException") }, ByteArrayContent(body))
        // NotFoundException is listed for this operation, so the typed exception is thrown. Its
        // code comes from the body's Code, while errorCode comes from the header, and the response
        // still carries the original body bytes.
        val e = assertFailsWith<NotFoundException> { runBlocking { throwUpdateAccountSettingsError(ExecutionContext(), r) } }
        assertEquals(ErrorCode.NotFound, e.code)
        assertEquals("no account", e.message)
        assertEquals("NotFoundException", e.errorCode)
        assertEquals("no account", e.errorMessage)
        assertEquals(404, e.response?.status?.value)
        assertContentEquals(body, runBlocking { e.response?.body?.readAll() })
    }
}
