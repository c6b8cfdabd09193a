// Part of the stand-in backend (see StandInBackend.kt): the users, and what users do to one another:
// flags, follows (pending while the followed user has to approve them), blocks, and the views of content.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Follows to [userId] stay pending until [userId] accepts them. */
fun StandInBackend.requireFollowApproval(userId: String) {
    user(userId, null)
    findUser(userId)!!.addProperty("followRequiresApproval", true)
}

internal class UserRoutes(private val backend: StandInBackend) : Routes {

    /** The relation of the first user towards the second: accepted, pending or blocked; none when absent. Oldest first. */
    private val follows = LinkedHashMap<Pair<String, String>, String>()

    /** The users who flag each user. */
    private val flaggers = HashMap<String, MutableSet<String>>()

    override fun route(call: Call): JsonElement? = synchronized(this) { answer(call) }

    private fun answer(call: Call): JsonElement? {
        if (listOf("/api/v3/users", "/api/v3/me/", "/api/v1/analytics/").none { call.path.startsWith(it) }) return null
        val me = call.userId
        call.match("GET /api/v3/users")?.let {
            val keyword = call.query("keyword")
            val users = backend.allUsers()
                .filter { keyword == null || it.optional("displayName")?.contains(keyword, ignoreCase = true) == true }
                .sortedByDescending { it.optional("createdAt") }
                .map { it.required("userId") }
            return call.page(users) { usersBody(it) }
        }
        call.match("GET /api/v3/users/list")?.let {
            return usersBody(call.queries("userIds").filter { backend.findUser(it) != null })
        }
        call.match("GET /api/v3/users/{userId}")?.let { return usersBody(listOf(existing(it))) }
        call.match("POST /api/v3/users/{userId}/flag")?.let {
            val userId = existing(it)
            flaggers.getOrPut(userId) { HashSet() }.add(me)
            return published(userId, "user.flagged")
        }
        call.match("DELETE /api/v3/users/{userId}/unflag")?.let {
            val userId = existing(it)
            flaggers[userId]?.remove(me)
            return published(userId, "user.unflagged")
        }
        followRoute(call, me)?.let { return it }
        call.match("GET /api/v1/analytics/views/users")?.let {
            val viewed = backend.analytics.viewers(call.query("viewedType"), call.query("viewedId"))
            return call.page(viewed) { usersBody(it) }
        }
        return null
    }

    private fun followRoute(call: Call, me: String): JsonElement? {
        call.match("POST /api/v3/me/followings/{userId}")?.let {
            val userId = existing(it)
            if (userId == me) throw ApiError(400, 400000, "cannot follow oneself")
            if (status(me, userId) == "blocked" || status(userId, me) == "blocked") throw ApiError(403, 403000, "blocked")
            if (status(me, userId) == "none") {
                val approval = backend.findUser(userId)?.get("followRequiresApproval")?.asBoolean == true
                follows[me to userId] = if (approval) "pending" else "accepted"
                publish(me, userId, if (approval) "follow.requested" else "follow.created")
            }
            return followBody(listOf(me to userId))
        }
        call.match("DELETE /api/v3/me/followings/{userId}")?.let {
            val userId = existing(it)
            val event = when (status(me, userId)) {
                "accepted" -> "follow.unfollowed"
                "pending" -> "follow.canceled"
                else -> null
            }
            if (event != null) {
                follows.remove(me to userId)
                publish(me, userId, event)
            }
            return followBody(listOf(me to userId))
        }
        call.match("POST /api/v3/me/followers/{userId}/accept")?.let {
            val userId = existing(it)
            if (status(userId, me) != "pending") throw ApiError(400, 400000, "no follow request from $userId")
            follows[userId to me] = "accepted"
            publish(userId, me, "follow.accepted")
            return followBody(listOf(userId to me))
        }
        call.match("POST /api/v3/me/followers/{userId}/decline")?.let {
            val userId = existing(it)
            if (status(userId, me) in setOf("pending", "accepted")) {
                follows.remove(userId to me)
                publish(userId, me, "follow.declined")
            }
            return followBody(listOf(userId to me))
        }
        call.match("GET /api/v3/me/follow-info")?.let { return followBody(emptyList(), listOf(me)) }
        call.match("GET /api/v3/users/{userId}/follow-info")?.let {
            return followBody(listOf(me to existing(it)), listOf(existing(it)))
        }
        for (side in listOf("followers", "followings")) {
            val userId = call.match("GET /api/v3/me/$side")?.let { me }
                ?: call.match("GET /api/v3/users/{userId}/$side")?.let { existing(it) }
                ?: continue
            val wanted = when (call.query("status")) {
                "accepted" -> setOf("accepted")
                "pending" -> setOf("pending")
                else -> setOf("accepted", "pending")
            }.filter { it == "accepted" || userId == me }
            val edges = follows.filter { (edge, status) -> status in wanted && (if (side == "followers") edge.second else edge.first) == userId }
            return call.page(edges.keys.reversed()) { followBody(it) }
        }
        call.match("POST /api/v3/me/blocked-users/{userId}")?.let {
            val userId = existing(it)
            if (userId == me) throw ApiError(400, 400000, "cannot block oneself")
            follows.remove(me to userId)
            follows[me to userId] = "blocked"
            if (status(userId, me) != "blocked") follows.remove(userId to me)
            publish(me, userId, "user.didBlock")
            return followBody(listOf(me to userId, userId to me))
        }
        call.match("DELETE /api/v3/me/blocked-users/{userId}")?.let {
            val userId = existing(it)
            if (status(me, userId) == "blocked") {
                follows.remove(me to userId)
                publish(me, userId, "user.didUnblock")
            }
            return followBody(listOf(me to userId))
        }
        call.match("GET /api/v3/me/blocked-users")?.let {
            return call.page(follows.filter { (edge, status) -> status == "blocked" && edge.first == me }.keys.reversed()) { followBody(it) }
        }
        call.match("GET /api/v3/me/blocking-users")?.let {
            return call.page(follows.filter { (edge, status) -> status == "blocked" && edge.second == me }.keys.reversed()) { followBody(it) }
        }
        return null
    }

    private fun existing(path: Map<String, String>): String =
        path.getValue("userId").also { backend.findUser(it) ?: throw ApiError(404, 400400, "user not found: $it") }

    private fun status(source: String, target: String): String = follows[source to target] ?: "none"

    private fun usersBody(userIds: List<String>): JsonObject = JsonObject().apply {
        add("users", JsonArray().apply {
            userIds.forEach { userId ->
                add(backend.user(userId, null).apply { addProperty("flagCount", flaggers[userId].orEmpty().size) })
            }
        })
    }

    /** The relations [edges], the counts of [counted] and the users they name, as the follow endpoints answer. */
    private fun followBody(edges: List<Pair<String, String>>, counted: List<String> = edges.flatMap { it.toList() }.distinct()): JsonObject {
        return usersBody((edges.flatMap { it.toList() } + counted).distinct()).apply {
            add("follows", JsonArray().apply {
                edges.forEach { (source, target) ->
                    add(JsonObject().apply {
                        addProperty("sourceUserId", source)
                        addProperty("targetUserId", target)
                        addProperty("status", status(source, target))
                    })
                }
            })
            add("followCounts", JsonArray().apply {
                counted.forEach { userId ->
                    add(JsonObject().apply {
                        addProperty("userId", userId)
                        addProperty("followerCount", follows.count { (edge, status) -> status == "accepted" && edge.second == userId })
                        addProperty("followingCount", follows.count { (edge, status) -> status == "accepted" && edge.first == userId })
                        addProperty("pendingCount", follows.count { (edge, status) -> status == "pending" && edge.second == userId })
                    })
                }
            })
        }
    }

    /** Publishes [eventType] on the user's topic and answers with the user. */
    private fun published(userId: String, eventType: String): JsonObject =
        usersBody(listOf(userId)).also { backend.publishEvent(backend.findUser(userId)!!.required("path"), eventType, it) }

    /** A relation of [source] towards [target] changed: both users' follow topics hear of it. */
    private fun publish(source: String, target: String, eventType: String) {
        val data = followBody(listOf(source to target))
        backend.publishEvent("social/user/$target/followers", eventType, data)
        backend.publishEvent("social/user/$source/followings", eventType, data)
    }
}
