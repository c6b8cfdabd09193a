// Part of the stand-in backend (see StandInBackend.kt): each user's notification tray. An item is made
// when someone acts on the user's things (a reaction to their post or comment, an invitation to them);
// one item gathers everyone who did the same on the same thing.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

internal class NotificationTray(private val backend: StandInBackend) : Routes {

    /** Each user's tray items. */
    private val trays = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /**
     * Tells [userId] that [actorId] did [actionType] ("reaction", "invitation") on their [targetType]
     * [targetId]; nothing when they acted on their own.
     */
    fun notify(userId: String, actorId: String, actionType: String, targetType: String, targetId: String, actionReferenceId: String) {
        if (userId == actorId) return
        val tray = trays.computeIfAbsent(userId) { mutableListOf() }
        synchronized(tray) {
            val item = tray.find {
                it["actionType"].asString == actionType && it["targetType"].asString == targetType && it["targetId"].asString == targetId
            } ?: JsonObject().apply {
                addProperty("_id", ObjectId.get().toHexString())
                addProperty("actionType", actionType)
                addProperty("targetType", targetType)
                addProperty("targetId", targetId)
                addProperty("referenceType", targetType)
                addProperty("referenceId", targetId)
                addProperty("trayItemCategory", actionType)
                add("actors", JsonArray())
                addProperty("createdAt", now())
            }.also { tray.add(it) }
            val actors = item.getAsJsonArray("actors")
            actors.firstOrNull { it.asJsonObject["userId"].asString == actorId }?.let { actors.remove(it) }
            val moved = JsonArray().apply {
                add(JsonObject().apply { addProperty("userId", actorId) })
                addAll(actors)
            }
            val now = now()
            item.add("actors", moved)
            item.addProperty("actorsCount", moved.size())
            item.addProperty("actionReferenceId", actionReferenceId)
            item.addProperty("lastOccurredAt", now)
            item.addProperty("daySegment", Instant.parse(now).truncatedTo(ChronoUnit.DAYS).toString())
            item.addProperty("updatedAt", now)
            val verb = if (actionType == "reaction") "reacted to your" else "invited you to"
            item.addProperty("templatedText", "{{actors}} $verb $targetType")
            val names = moved.map { backend.user(it.asJsonObject["userId"].asString, null)["displayName"].asString }
            item.addProperty("text", "${names.joinToString(", ")} $verb $targetType")
        }
    }

    override fun route(call: Call): JsonElement? {
        call.match("GET /api/v1/notification-tray")?.let {
            return call.page(items(call.userId)) { answer(it) }
        }
        call.match("GET /api/v1/notification-tray/seen")?.let {
            val items = items(call.userId)
            return JsonObject().apply {
                items.mapNotNull { it.optional("lastOccurredAt") }.maxOrNull()?.let { addProperty("lastTrayOccurredAt", it) }
                items.mapNotNull { it.optional("lastSeenAt") }.maxOrNull()?.let { addProperty("lastTraySeenAt", it) }
            }
        }
        val notificationId = call.match("POST /api/v1/notification-tray/{notificationId}/seen")?.getValue("notificationId") ?: return null
        val tray = trays[call.userId].orEmpty()
        val item = tray.find { it["_id"].asString == notificationId } ?: throw ApiError(404, 404000, "tray item not found: $notificationId")
        return answer(listOf(synchronized(tray) { item.apply { addProperty("lastSeenAt", now()) }.deepCopy() }))
    }

    /** The user's items, the one that last occurred first. */
    private fun items(userId: String): List<JsonObject> {
        val tray = trays[userId] ?: return emptyList()
        return synchronized(tray) { tray.map { it.deepCopy() } }
            .sortedWith(compareByDescending<JsonObject> { it["lastOccurredAt"].asString }.thenByDescending { it["_id"].asString })
    }

    private fun answer(items: List<JsonObject>) = JsonObject().apply {
        add("notificationTrayItems", JsonArray().apply { items.forEach { add(it) } })
        add("users", JsonArray().apply {
            items.flatMap { item -> item.getAsJsonArray("actors").map { it.asJsonObject["userId"].asString } }.distinct()
                .forEach { backend.findUser(it)?.let { user -> add(user) } }
        })
        add("files", JsonArray())
        add("events", JsonArray())
    }
}
