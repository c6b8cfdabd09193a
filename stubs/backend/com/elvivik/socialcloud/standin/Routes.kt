// Part of the stand-in backend (see StandInBackend.kt): a request as each part of the service sees it,
// the interface each part answers through, and the paging that the parts share.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong

/** One part of the service: the answer to a request it serves, or null to leave it to the next part. */
internal fun interface Routes {
    fun route(call: Call): JsonElement?
}

/** An error answer: the HTTP [status] and the service's error [code]. */
internal class ApiError(val status: Int, val code: Int, message: String) : Exception(message)

internal class Call(private val exchange: HttpExchange, private val backend: StandInBackend) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    private val params: Map<String, List<String>> = (exchange.requestURI.rawQuery ?: "")
        .split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').decoded() to it.substringAfter('=', "").decoded() }
        .groupBy({ it.first }, { it.second })

    /** The JSON body, or an empty object when there is none. */
    val body: JsonObject by lazy {
        val text = exchange.requestBody.readBytes().decodeToString()
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    /** The user that the request's `Authorization: Bearer` token stands for; 401 unless it verifies. */
    val userId: String by lazy { backend.bearerUser(exchange)["userId"].asString }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun query(name: String): String? = params[name]?.firstOrNull()

    fun queries(name: String): List<String> = params[name] ?: emptyList()

    /** The path's `{name}` values when [pattern] ("GET /api/v3/posts/{postId}") matches this request, else null. */
    fun match(pattern: String): Map<String, String>? {
        val (patternMethod, patternPath) = pattern.split(' ', limit = 2)
        if (patternMethod != method) return null
        val wanted = patternPath.trim('/').split('/')
        val actual = path.trim('/').split('/')
        if (wanted.size != actual.size) return null
        val values = HashMap<String, String>()
        for ((part, value) in wanted.zip(actual)) {
            when {
                part.startsWith('{') && part.endsWith('}') -> values[part.trim('{', '}')] = value.decoded()
                part != value -> return null
            }
        }
        return values
    }

    private fun String.decoded(): String = URLDecoder.decode(this, Charsets.UTF_8)
}

/** One page of [items] and the tokens of the pages beside it. */
internal class Page<T>(val items: List<T>, val next: String?, val previous: String?)

/**
 * The page of [items] that [token] names (the first when it is null), [limit] long. Tokens are issued here
 * and stand for an offset into the list as the caller orders it.
 */
internal fun <T> pageOf(items: List<T>, token: String?, limit: Int): Page<T> {
    val start = token?.let { String(Base64.getUrlDecoder().decode(it)).toIntOrNull() }
        ?: if (token == null) 0 else throw ApiError(400, 400000, "bad page token: $token")
    val end = minOf(items.size, start + limit)
    fun tokenOf(offset: Int) = Base64.getUrlEncoder().withoutPadding().encodeToString(offset.toString().toByteArray())
    return Page(
        items.subList(minOf(start, items.size), end),
        if (end < items.size) tokenOf(end) else null,
        if (start > 0) tokenOf(maxOf(0, start - limit)) else null
    )
}

internal fun JsonObject.optional(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

internal fun JsonObject.required(name: String): String =
    optional(name) ?: throw ApiError(400, 400000, "missing field: $name")

/** One page of [items] (options[limit], options[token]) rendered by [body], with its tokens in `paging`. */
internal fun <T> Call.page(items: List<T>, body: (List<T>) -> JsonObject): JsonObject {
    val page = pageOf(items, query("options[token]"), query("options[limit]")?.toInt() ?: 20)
    return body(page.items).apply { add("paging", page.paging()) }
}

/** The tokens of the pages beside this one, as answers carry them in `paging`. */
internal fun Page<*>.paging(): JsonObject = JsonObject().apply {
    addProperty("next", next)
    addProperty("previous", previous)
}

/** The time now, to the millisecond, as answers carry times. */
internal fun now(): String = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString()

private val lastMillis = AtomicLong()

/** A time to the millisecond, later than every one given before, so what is made in one millisecond keeps its order. */
internal fun nextInstant(): Instant = Instant.ofEpochMilli(lastMillis.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) })
