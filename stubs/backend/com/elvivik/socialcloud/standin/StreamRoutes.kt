// Part of the stand-in backend (see StandInBackend.kt): video streams, and the room watch sessions that
// clients report.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.util.concurrent.CopyOnWriteArrayList

internal class StreamRoutes(private val backend: StandInBackend) : Routes {

    private val streams get() = backend.objects("stream")

    /** Each watch session reported, with the user who reported it, in the order received. */
    val watchSessions = CopyOnWriteArrayList<JsonObject>()

    override fun route(call: Call): JsonElement? {
        return when ("${call.method} ${call.path}") {
            "GET /api/v3/video-streaming" -> query(call)
            "POST /api/v3/user-event/room" -> reportWatched(call)
            else -> null
        }
    }

    /** A stream that [userId]'s broadcasting app set up: there is no call for it in the SDK. */
    fun createStream(userId: String, title: String, status: String): String {
        val now = now()
        val streamId = ObjectId.get().toHexString()
        streams[streamId] = JsonObject().apply {
            addProperty("streamId", streamId)
            addProperty("title", title)
            addProperty("userId", backend.user(userId, null)["userId"].asString)
            addProperty("status", status)
            addProperty("isDeleted", false)
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }
        return streamId
    }

    private fun query(call: Call): JsonObject {
        call.userId
        val statuses = call.queries("statuses[]")
        val deleted = call.query("isDeleted")?.toBooleanStrict() ?: false
        val matching = streams.values
            .filter { (statuses.isEmpty() || it["status"].asString in statuses) && it["isDeleted"].asBoolean == deleted }
            .sortedBy { it["streamId"].asString }
        val ordered = if (call.query("sortBy") == "firstCreated") matching else matching.reversed()
        val page = pageOf(ordered, call.query("options[token]"), call.query("options[limit]")?.toInt() ?: 20)
        return JsonObject().apply {
            add("token", page.paging())
            add("result", JsonObject().apply {
                add("streams", JsonArray().apply { page.items.forEach { add(it.deepCopy()) } })
            })
        }
    }

    private fun reportWatched(call: Call): JsonObject {
        backend.checkApiKey(call)
        val userId = call.userId
        call.body["watchSessions"].asJsonArray.forEach { watchSessions.add(it.asJsonObject.deepCopy().apply { addProperty("userId", userId) }) }
        return JsonObject().apply { addProperty("success", true) }
    }
}
