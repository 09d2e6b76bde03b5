// Replacement for the runtime's text helpers: percent-encoding of a path label.
package aws.smithy.kotlin.runtime.http.util

/** Percent-encodes every byte but the RFC 3986 unreserved characters: "a/b" becomes "a%2Fb". */
public fun String.encodeLabel(): String = buildString {
    for (byte in this@encodeLabel.toByteArray(Charsets.UTF_8)) {
        val c = byte.toInt().toChar()
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") append(c) else append("%%%02X".format(byte.toInt() and 0xFF))
    }
}
