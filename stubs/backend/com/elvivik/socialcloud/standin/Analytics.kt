// Part of the stand-in backend (see StandInBackend.kt): the analytics events that clients send, kept
// per user as the batches they came in.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class Analytics : Routes {

    private val contentTypes = setOf("post", "story", "ad", "product")
    private val batches = ConcurrentHashMap<String, MutableList<JsonArray>>()

    /** The batches of events that [userId] has sent, in the order they came. */
    fun batches(userId: String): List<JsonArray> = batches[userId]?.toList() ?: emptyList()

    override fun route(call: Call): JsonElement? {
        call.match("POST /api/v1/analytics/activities") ?: return null
        val bulks = call.body.getAsJsonArray("bulks") ?: throw ApiError(400, 400000, "bulks is required")
        for (event in bulks.map { it.asJsonObject }) {
            event.required("contentId")
            event.required("activityType")
            event.required("createdAt")
            if (event.required("contentType") !in contentTypes) throw ApiError(400, 400000, "unknown contentType: ${event["contentType"]}")
        }
        batches.computeIfAbsent(call.userId) { CopyOnWriteArrayList() }.add(bulks)
        return JsonObject().apply { addProperty("success", true) }
    }
}
