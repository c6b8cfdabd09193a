// Part of the stand-in backend (see StandInBackend.kt): presence. The settings (the network's, from the
// network setting "presence", over defaults; each user's own), and the heartbeats of users and of room
// viewers, from which it tells who is online.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

internal class PresenceRoutes(private val backend: StandInBackend) : Routes {

    private class Viewer(val joinedAt: Instant, var lastHeartbeat: Instant)

    /** A user or viewer counts as online this long after a heartbeat. */
    private val onlineFor = Duration.ofSeconds(60)

    /** Users who turned their presence off; it is on for everyone else. */
    private val disabled = ConcurrentHashMap.newKeySet<String>()
    private val heartbeats = ConcurrentHashMap<String, Instant>()
    private val roomViewers = ConcurrentHashMap<String, ConcurrentHashMap<String, Viewer>>()

    override fun route(call: Call): JsonElement? {
        if (!call.path.startsWith("/api/v1/presence/")) return null
        val me = call.userId
        when ("${call.method} ${call.path}") {
            "GET /api/v1/presence/settings" -> return JsonObject().apply {
                add("user", enabled(me !in disabled))
                add("network", setting("network", JsonObject().apply {
                    addProperty("enabled", true)
                    addProperty("heartbeatInterval", 30)
                    addProperty("presenceSyncInterval", 30)
                }))
                add("room", setting("room", enabled(true)))
            }
            "PUT /api/v1/presence/settings/user" -> {
                val on = call.body["enabled"].asBoolean
                if (on) disabled.remove(me) else disabled.add(me).also { heartbeats.remove(me) }
                return enabled(on)
            }
            "POST /api/v1/presence/heartbeat" -> {
                if (me !in disabled) heartbeats[me] = Instant.now()
                return JsonObject().apply { addProperty("success", true) }
            }
            "GET /api/v1/presence/users/list" -> return presences(call.queries("userIds[]").distinct())
            "GET /api/v1/presence/network/users" -> {
                val online = online().sortedBy { heartbeats[it] }
                return presences(if (call.query("orderBy") == "asc") online else online.reversed())
            }
            "GET /api/v1/presence/network/users/count" -> return count(online().size)
        }
        call.match("POST /api/v1/presence/rooms/{roomId}/heartbeat")?.let {
            val now = Instant.now()
            roomViewers.computeIfAbsent(it.getValue("roomId")) { ConcurrentHashMap() }
                .compute(me) { _, viewer -> viewer?.apply { lastHeartbeat = now } ?: Viewer(now, now) }
            return JsonObject().apply { addProperty("success", true) }
        }
        call.match("GET /api/v1/presence/rooms/{roomId}/users")?.let {
            val viewers = viewers(it.getValue("roomId"))
            return JsonObject().apply {
                add("viewers", JsonArray().apply {
                    viewers.forEach { (userId, viewer) ->
                        add(JsonObject().apply {
                            addProperty("userId", userId)
                            addProperty("joinedAt", viewer.joinedAt.toString())
                        })
                    }
                })
                addProperty("total", viewers.size)
                addProperty("limit", viewers.size)
            }
        }
        call.match("GET /api/v1/presence/rooms/{roomId}/users/count")?.let {
            return count(viewers(it.getValue("roomId")).size)
        }
        return null
    }

    private fun isOnline(lastHeartbeat: Instant?) = lastHeartbeat != null && lastHeartbeat.plus(onlineFor).isAfter(Instant.now())

    private fun online(): List<String> = heartbeats.filter { isOnline(it.value) }.keys.toList()

    /** The room's viewers online now, the first to join first. */
    private fun viewers(roomId: String): List<Pair<String, Viewer>> {
        return roomViewers[roomId].orEmpty().filter { isOnline(it.value.lastHeartbeat) }.toList().sortedBy { it.second.joinedAt }
    }

    /** The network setting "presence" holds the sections that a test or an operator set; [defaults] fill the rest. */
    private fun setting(section: String, defaults: JsonObject): JsonObject = defaults.apply {
        backend.settings("presence").getAsJsonObject(section)?.entrySet()?.forEach { (name, value) -> add(name, value) }
    }

    private fun enabled(on: Boolean) = JsonObject().apply { addProperty("enabled", on) }

    private fun count(count: Int) = JsonObject().apply { addProperty("count", count) }

    /** Each user's last heartbeat, null when there is none. */
    private fun presences(userIds: List<String>) = JsonObject().apply {
        add("presences", JsonArray().apply {
            userIds.forEach { userId ->
                add(JsonObject().apply {
                    addProperty("userId", userId)
                    addProperty("lastHeartbeat", heartbeats[userId]?.toString())
                })
            }
        })
    }
}
