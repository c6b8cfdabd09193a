// Part of the stand-in backend (see StandInBackend.kt): the network's allow list of link domains and
// block list of words, checked on request; and link previews, read from the linked page.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

internal class Moderation : Routes {

    /** Domains whose links are allowed; with none listed, every link is. */
    val allowedDomains: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Words no text may hold, matched as whole words, ignoring case. */
    val blockedWords: MutableSet<String> = ConcurrentHashMap.newKeySet()

    // made on first use: building it fixes the JVM's default TLS context, which must not happen before the
    // broker's trust store is named
    private val pages by lazy {
        HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).followRedirects(HttpClient.Redirect.NORMAL).build()
    }

    override fun route(call: Call): JsonElement? = when {
        call.match("POST /api/v3/allowlists/verify") != null -> {
            call.userId
            val denied = call.body.getAsJsonArray("urls").map { it.asString }
                .filter { allowedDomains.isNotEmpty() && domainOf(it) !in allowedDomains }
            if (denied.isNotEmpty()) throw ApiError(400, 400000, "links not allowed: $denied")
            success()
        }
        call.match("POST /api/v3/blocklists/verify") != null -> {
            call.userId
            val words = call.body.getAsJsonArray("texts").flatMap { it.asString.lowercase().split(Regex("\\W+")) }
            val blocked = blockedWords.map { it.lowercase() }.filter { it in words }
            if (blocked.isNotEmpty()) throw ApiError(400, 400000, "text holds blocked words: $blocked")
            success()
        }
        call.match("GET /api/v1/link-preview") != null -> preview(call)
        else -> null
    }

    /** The page's title, description and image, as its HTML head gives them. */
    private fun preview(call: Call): JsonElement {
        call.userId
        val url = call.query("url") ?: throw ApiError(400, 400000, "missing url")
        val html = try {
            pages.send(HttpRequest.newBuilder(URI(url)).timeout(Duration.ofSeconds(5)).build(), HttpResponse.BodyHandlers.ofString())
                .takeIf { it.statusCode() == 200 }?.body()
        } catch (e: Exception) {
            null
        } ?: throw ApiError(404, 404000, "no preview for $url")
        fun meta(name: String) = Regex("<meta[^>]+(?:property|name)=\"$name\"[^>]+content=\"([^\"]*)\"", RegexOption.IGNORE_CASE)
            .find(html)?.groupValues?.get(1)
        return JsonObject().apply {
            addProperty("title", meta("og:title") ?: Regex("<title>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1))
            addProperty("description", meta("og:description") ?: meta("description"))
            addProperty("image", meta("og:image"))
            addProperty("domain", domainOf(url))
        }
    }

    private fun domainOf(url: String): String? = runCatching { URI(url).host }.getOrNull()

    private fun success() = JsonObject().apply { addProperty("success", true) }
}
