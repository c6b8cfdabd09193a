// Part of the stand-in backend (see StandInBackend.kt): the analytics events that clients send, kept as
// the batches they came in, and the viewers of each content that they tell of.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

internal class Analytics : Routes {

    private val contentTypes = setOf("post", "story", "ad", "product")

    /** Each batch received, with the user who sent it, in the order they came. */
    private val received = CopyOnWriteArrayList<Pair<String, JsonArray>>()

    /** The batches of events that [userId] has sent, in the order they came. */
    fun batches(userId: String): List<JsonArray> = received.filter { it.first == userId }.map { it.second }

    /** The users who have viewed this content, in the order of their first view. */
    fun viewers(contentType: String?, contentId: String?): List<String> = received.flatMap { (userId, batch) ->
        batch.map { it.asJsonObject }
            .filter { it.optional("activityType") == "view" && it.optional("contentType") == contentType && it.optional("contentId") == contentId }
            .map { userId }
    }.distinct()

    override fun route(call: Call): JsonElement? {
        call.match("POST /api/v1/analytics/activities") ?: return null
        val bulks = call.body.getAsJsonArray("bulks") ?: throw ApiError(400, 400000, "bulks is required")
        for (event in bulks.map { it.asJsonObject }) {
            event.required("contentId")
            event.required("activityType")
            if (event.required("contentType") !in contentTypes) throw ApiError(400, 400000, "unknown contentType: ${event["contentType"]}")
        }
        received.add(call.userId to bulks)
        return JsonObject().apply { addProperty("success", true) }
    }
}
