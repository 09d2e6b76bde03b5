// Replacement for the runtime's restJson1 error reader: the error code from the X-Amzn-ErrorType
// header or the body, the message from the body.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

public class RestJsonErrorDetails(public val code: String?, public val message: String?)

public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /** Throws when the body is not JSON. */
    public fun deserialize(headers: Headers, payload: ByteArray?): RestJsonErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else mapper.readTree(payload)
        val code = headers["X-Amzn-ErrorType"] ?: body?.get("code")?.asText() ?: body?.get("__type")?.asText()
        val message = (body?.get("message") ?: body?.get("Message"))?.asText()
        return RestJsonErrorDetails(code?.let(::sanitize), message)
    }

    /** "aws.protocoltests#FooError:http://..." gives "FooError". */
    private fun sanitize(code: String): String = code.substringBefore(':').substringAfter('#')
}
