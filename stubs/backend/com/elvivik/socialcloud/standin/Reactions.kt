// Part of the stand-in backend (see StandInBackend.kt): reactions to posts, comments and messages, kept
// on the reacted object itself (reactions, reactionsCount, reactedBy) with each reaction's id and time
// here; and the batches of live reactions, relayed to the live stream topic.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class Reactions(private val backend: StandInBackend) : Routes {

    /** Each user's reaction by "referenceType/referenceId/reactionName/userId". */
    private val reactors = ConcurrentHashMap<String, JsonObject>()

    /** The batches of live reactions received, in order. */
    val liveBatches = CopyOnWriteArrayList<JsonObject>()

    override fun route(call: Call): JsonElement? = when {
        call.match("POST /api/v2/reactions") != null -> react(call, added = true)
        call.match("DELETE /api/v2/reactions") != null -> react(call, added = false)
        call.match("GET /api/v3/reactions") != null -> list(call)
        call.match("POST /api/v1/reactions/live") != null -> live(call)
        else -> null
    }

    /** Adding a reaction the user has already made counts it once; removing one not made fails. */
    private fun react(call: Call, added: Boolean): JsonElement {
        val referenceType = call.body.required("referenceType")
        val referenceId = call.body.required("referenceId")
        val name = call.body.required("reactionName")
        val userId = call.userId
        if (referenceType !in listOf("post", "comment", "message")) throw ApiError(400, 400000, "bad referenceType: $referenceType")
        val target = backend.objects(referenceType)[referenceId] ?: throw ApiError(404, 404000, "$referenceType not found: $referenceId")
        val key = "$referenceType/$referenceId/$name/$userId"
        val reactor = synchronized(target) {
            val reactedBy = target.getAsJsonObject("reactedBy") ?: JsonObject().also { target.add("reactedBy", it) }
            val users = reactedBy.getAsJsonArray(name) ?: JsonArray().also { reactedBy.add(name, it) }
            val reacted = users.any { it.asString == userId }
            if (added && reacted) return JsonObject().apply { add("addedId", reactors.getValue(key)["reactionId"]) }
            if (!added && !reacted) throw ApiError(404, 404000, "no $name reaction of $userId on $referenceType $referenceId")
            val delta = if (added) 1 else -1
            if (added) users.add(userId) else users.remove(users.first { it.asString == userId })
            val reactions = target.getAsJsonObject("reactions") ?: JsonObject().also { target.add("reactions", it) }
            val count = (reactions[name]?.asInt ?: 0) + delta
            if (count > 0) reactions.addProperty(name, count) else reactions.remove(name)
            if (users.isEmpty) reactedBy.remove(name)
            target.addProperty("reactionsCount", (target["reactionsCount"]?.asInt ?: 0) + delta)
            if (added) {
                val now = now()
                JsonObject().apply {
                    addProperty("reactionId", ObjectId.get().toHexString())
                    addProperty("reactionName", name)
                    addProperty("userId", userId)
                    addProperty("createdAt", now)
                    addProperty("updatedAt", now)
                }.also { reactors[key] = it }
            } else {
                reactors.remove(key)!!
            }
        }
        publish(referenceType, target, reactor, added)
        val owner = target.optional(if (referenceType == "post") "postedUserId" else "userId")
        if (added && owner != null) {
            backend.notificationTray.notify(owner, userId, "reaction", referenceType, referenceId, reactor["reactionId"].asString)
        }
        return JsonObject().apply { add(if (added) "addedId" else "removedId", reactor["reactionId"]) }
    }

    /** Goes out on the reacted object's topic, with the object, the user and the reaction. */
    private fun publish(referenceType: String, target: JsonObject, reactor: JsonObject, added: Boolean) {
        val data = JsonObject().apply {
            add("${referenceType}s", JsonArray().apply { add(synchronized(target) { target.deepCopy() }.apply { remove("reactedBy") }) })
            add("users", JsonArray().apply { add(backend.user(reactor["userId"].asString, null)) })
            add("reactor", reactor.deepCopy().apply { addProperty("eventName", if (added) "add" else "remove") })
        }
        val path = target["path"]?.asString ?: return
        backend.publishEvent(path, "$referenceType.reaction${if (added) "Added" else "Removed"}", data)
    }

    /** Who reacted to one object, newest first, with one name or all of them. */
    private fun list(call: Call): JsonElement {
        call.userId
        val referenceType = call.query("referenceType") ?: throw ApiError(400, 400000, "missing referenceType")
        val referenceId = call.query("referenceId") ?: throw ApiError(400, 400000, "missing referenceId")
        val name = call.query("reactionName")
        val prefix = "$referenceType/$referenceId/"
        val found = reactors.filterKeys { it.startsWith(prefix) }.values
            .filter { name == null || it["reactionName"].asString == name }
            .sortedWith(compareByDescending<JsonObject> { it["createdAt"].asString }.thenByDescending { it["reactionId"].asString })
        return call.page(found) { items ->
            JsonObject().apply {
                add("reactions", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("referenceType", referenceType)
                        addProperty("referenceId", referenceId)
                        add("reactors", JsonArray().apply { items.forEach { add(it.deepCopy()) } })
                    })
                })
                add("users", JsonArray().apply {
                    items.map { it["userId"].asString }.distinct().forEach { add(backend.user(it, null)) }
                })
            }
        }
    }

    /**
     * A batch for a live stream (`liveStreamId`, reactions as the SDK keeps them) or for a room (`roomId`,
     * reactions with `referencePublicId` and `occurredAt`), relayed as one event on the live stream topic.
     */
    private fun live(call: Call): JsonElement {
        val userId = call.userId
        val roomId = call.body.optional("roomId")
        if (roomId == null) call.body.required("liveStreamId")
        val reactions = call.body.getAsJsonArray("reactions")?.map { it.asJsonObject }
            ?: throw ApiError(400, 400000, "missing reactions")
        liveBatches.add(call.body.deepCopy())
        val relayed = JsonArray()
        reactions.forEach {
            relayed.add(JsonObject().apply {
                addProperty("referenceType", it.required("referenceType"))
                addProperty("referenceId", it.optional("referenceId") ?: it.required("referencePublicId"))
                addProperty("reaction", it.optional("reaction") ?: it.required("reactionName"))
                addProperty("creatorId", userId)
                addProperty("createdAt", it.optional("createdAt") ?: it.optional("occurredAt") ?: now())
            })
        }
        backend.publishEvent("network/livestream", "liveReaction.created", JsonObject().apply { add("reactions", relayed) })
        return JsonObject().apply { addProperty("success", true) }
    }
}

/** Takes the users who reacted off this copy of a reacted object, leaving the names [viewer] reacted with as `myReactions`. */
internal fun JsonObject.moveReactedByToMyReactions(viewer: String?) {
    val reactedBy = remove("reactedBy")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    add("myReactions", JsonArray().apply {
        reactedBy.entrySet().filter { (_, users) -> users.asJsonArray.any { it.asString == viewer } }.forEach { add(it.key) }
    })
}
