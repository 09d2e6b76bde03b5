// Stand-in for the Chime service (the real one can't be had here), written for the tests and the example:
// an HTTP server on 127.0.0.1 answering the client's restJson1 requests from seed data kept in memory.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

public class ChimeStandIn(
    accounts: Map<String, List<String>>,
    channelArns: List<String>,
    phoneNumbers: List<String>,
) : AutoCloseable {
    private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

    private val mapper = ObjectMapper()
    private val users = accounts.mapValues { it.value.toSet() }
    private val channels = channelArns.associateWith { mapper.createObjectNode() }
    private val messages = channelArns.associateWith { mutableListOf<Pair<Instant, ObjectNode>>() }
    private val pool = phoneNumbers.map { TextNode.valueOf(it) }
    private val createdAt = Instant.now().epochSecond
    private val accountNodes = accounts.keys.associateWith { id ->
        obj().put("AccountId", id).put("Name", id).put("DefaultLicense", "Pro").put("AccountType", "Team")
            .put("AccountStatus", "Active").put("CreatedTimestamp", createdAt)
            .also { it.putArray("SupportedLicenses").add("Basic").add("Plus").add("Pro") }
    }
    private var messageCount = 0L
    private val keptAccountSettings = ConcurrentHashMap<String, JsonNode>()
    private val keptUserSettings = ConcurrentHashMap<String, JsonNode>()
    private val suspended: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    public val endpoint: String
    public val accountSettings: Map<String, JsonNode> = keptAccountSettings
    public val userSettings: Map<String, JsonNode> = keptUserSettings
    public val suspendedUsers: Set<String> = suspended

    init {
        server.createContext("/") { handle(it) }
        server.start()
        endpoint = "http://127.0.0.1:${server.address.port}"
    }

    override fun close(): Unit = server.stop(0)

    /**
     * Requests are answered without checking any SigV4 signature or credentials, unlike the Chime
     * service, which rejects a request that is unsigned or wrongly signed.
     */
    private fun handle(ex: HttpExchange): Unit = ex.use {
        var status = 200
        val reply = try {
            synchronized(this) { route(ex) } ?: return ex.sendResponseHeaders(204, -1)
        } catch (e: Exception) {
            val error = e as? ApiError ?: badRequest(e.message ?: e.toString())
            ex.responseHeaders.set("X-Amzn-ErrorType", "${error.code}Exception")
            status = error.status
            obj().put("Code", error.code).put("Message", error.message)
        }
        val bytes = mapper.writeValueAsBytes(reply)
        ex.responseHeaders.set("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun route(ex: HttpExchange): JsonNode? {
        val decode = { s: String -> URLDecoder.decode(s, Charsets.UTF_8) }
        val seg = ex.requestURI.rawPath.split('/').drop(1).map(decode)
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2).map(decode) }.associate { it[0] to it.getOrElse(1) { "" } }
        val body by lazy { body(ex) }
        val m = ex.requestMethod
        fun on(method: String, vararg pattern: String) =
            m == method && seg.size == pattern.size && seg.indices.all { pattern[it] == "*" || pattern[it] == seg[it] }
        return when {
            on("POST", "accounts", "*", "users") && query["operation"] in listOf("suspend", "unsuspend") -> {
                val known = account(seg[1])
                val list = body.get("UserIdList")?.takeIf { it.isArray && !it.isEmpty } ?: throw badRequest("UserIdList is required")
                val errors = mapper.createArrayNode()
                for (id in list.map { it.asText() }) when {
                    id !in known -> errors.addObject().put("UserId", id).put("ErrorCode", "NotFound").put("ErrorMessage", "User $id not found")
                    query["operation"] == "suspend" -> suspended.add("${seg[1]}/$id")
                    else -> suspended.remove("${seg[1]}/$id")
                }
                obj().set<JsonNode>("UserErrors", errors)
            }
            on("POST", "accounts", "*") -> {
                account(seg[1])
                val account = accountNodes.getValue(seg[1])
                body.copyText(account, "Name", "DefaultLicense")
                obj().set<JsonNode>("Account", account.deepCopy())
            }
            on("PUT", "accounts", "*", "settings") -> {
                account(seg[1])
                keptAccountSettings[seg[1]] = body.objectField("AccountSettings")
                null
            }
            on("PUT", "accounts", "*", "users", "*", "settings") -> {
                if (seg[3] !in account(seg[1])) throw notFound("User ${seg[3]} not found")
                keptUserSettings["${seg[1]}/${seg[3]}"] = body.objectField("UserSettings")
                null
            }
            on("PUT", "accounts", "*", "bots", "*", "events-configuration") -> {
                account(seg[1])
                val config = obj().put("BotId", seg[3])
                body.copyText(config, "OutboundEventsHTTPSEndpoint", "LambdaFunctionArn")
                obj().set<JsonNode>("EventsConfiguration", config)
            }
            on("GET", "search") && query["type"] == "phone-numbers" -> {
                val prefixes = listOfNotNull(query["area-code"], query["toll-free-prefix"])
                if (prefixes.isEmpty()) throw badRequest("area-code or toll-free-prefix is required")
                val hits = pool.filter { number -> prefixes.all { it == number.asText().removePrefix("+1").take(3) } }
                page(hits, query, obj(), "E164PhoneNumbers")
            }
            on("PUT", "channels", "*") || on("PUT", "channels", "*", "readMarker") -> {
                bearer(ex, seg[1])
                if (seg.size == 2) body.copyText(channels.getValue(seg[1]), "Name", "Mode", "Metadata")
                obj().put("ChannelArn", seg[1])
            }
            on("POST", "channels", "*", "messages") -> {
                val sender = bearer(ex, seg[1])
                val content = body.text("Content")
                if (content.isNullOrEmpty()) throw badRequest("Content is required")
                val id = "msg-${++messageCount}"
                val created = Instant.now().truncatedTo(ChronoUnit.MILLIS)
                val summary = obj().put("MessageId", id).put("Content", content)
                body.copyText(summary, "Metadata")
                summary.put("Type", body.text("Type") ?: "STANDARD").putObject("Sender").put("Arn", sender)
                summary.put("CreatedTimestamp", BigDecimal.valueOf(created.toEpochMilli(), 3))
                messages.getValue(seg[1]) += created to summary
                obj().put("ChannelArn", seg[1]).put("MessageId", id)
            }
            on("GET", "channels", "*", "messages") -> {
                bearer(ex, seg[1])
                val order = query["sort-order"] ?: "DESCENDING"
                val notBefore = query["not-before"]?.let { Instant.parse(it) } ?: Instant.MIN
                val notAfter = query["not-after"]?.let { Instant.parse(it) } ?: Instant.MAX
                val sorted = messages.getValue(seg[1]).filter { it.first in notBefore..notAfter }
                    .sortedBy { it.first }
                    .map { it.second }
                page(if (order == "DESCENDING") sorted.reversed() else sorted, query, obj().put("ChannelArn", seg[1]), "ChannelMessages")
            }
            else -> throw notFound("No route for $m ${ex.requestURI.rawPath}")
        }
    }

    // next-token is the offset of the page, max-results its size (default: all).
    private fun page(items: List<JsonNode>, query: Map<String, String>, reply: ObjectNode, field: String): ObjectNode {
        val start = query["next-token"]?.toInt() ?: 0
        val end = minOf(items.size, start + (query["max-results"]?.toInt() ?: items.size))
        reply.putArray(field).addAll(items.subList(start, end))
        if (end < items.size) reply.put("NextToken", "$end")
        return reply
    }

    private fun account(id: String): Set<String> = users[id] ?: throw notFound("Account $id not found")

    /**
     * Any non-empty x-amz-chime-bearer value is accepted and used as the sender, unlike the Chime
     * service, which also checks that the bearer is allowed to act in the channel and refuses one
     * that is not.
     */
    private fun bearer(ex: HttpExchange, arn: String): String {
        val bearer = ex.requestHeaders.getFirst("x-amz-chime-bearer")
        if (bearer.isNullOrEmpty()) throw badRequest("x-amz-chime-bearer header is required")
        if (arn !in channels) throw notFound("Channel $arn not found")
        return bearer
    }

    private fun body(ex: HttpExchange): JsonNode {
        val bytes = ex.requestBody.readAllBytes()
        val node = if (bytes.isEmpty()) obj() else mapper.readTree(bytes)
        return node?.takeIf { it.isObject } ?: throw badRequest("Body must be a JSON object")
    }

    private fun JsonNode.text(name: String): String? = get(name)?.takeIf { it.isTextual }?.asText()

    private fun JsonNode.copyText(target: ObjectNode, vararg names: String) {
        for (name in names) text(name)?.let { target.put(name, it) }
    }

    private fun JsonNode.objectField(name: String): JsonNode =
        get(name)?.takeIf { it.isObject } ?: throw badRequest("$name is required")

    private fun obj(): ObjectNode = mapper.createObjectNode()
    private fun badRequest(message: String) = ApiError(400, "BadRequest", message)
    private fun notFound(message: String) = ApiError(404, "NotFound", message)
}
