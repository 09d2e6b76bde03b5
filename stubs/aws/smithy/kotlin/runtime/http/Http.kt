// Replacement for the runtime's HTTP types: method, status, headers, body and the request URL.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, PUT }

public class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** A body held in memory; [Empty] when there is none. */
public abstract class HttpBody {
    internal abstract val bytes: ByteArray?

    public object Empty : HttpBody() {
        override val bytes: ByteArray? = null
    }
}

/** The whole body, or null when there is no body. */
public suspend fun HttpBody.readAll(): ByteArray? = bytes

/** Header names are matched without regard to case. */
public class Headers {
    private val values = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    /** Sets the header only when no value is set for it yet. */
    public fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }

    public operator fun get(name: String): String? = values[name]?.firstOrNull()

    public fun entries(): Map<String, List<String>> = values
}

public class QueryParameters {
    public val entries: MutableList<Pair<String, String>> = mutableListOf()

    public fun append(name: String, value: String) {
        entries.add(name to value)
    }
}

public class UrlBuilder {
    public var path: String = ""
    public val parameters: QueryParameters = QueryParameters()
}

public fun UrlBuilder.parameters(block: QueryParameters.() -> Unit): Unit = parameters.block()
