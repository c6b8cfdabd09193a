// Part of the stand-in backend (see StandInBackend.kt): video rooms with their participants, co-host
// permissions, broadcasts and recordings, and the co-host invitations of a room. Each write publishes
// the room event it causes on the room's topic (its `path`).
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.util.concurrent.ConcurrentHashMap

internal class RoomRoutes(private val backend: StandInBackend) : Routes {

    private val rooms get() = backend.objects("room")
    private val invitations = ConcurrentHashMap<String, JsonObject>()

    override fun route(call: Call): JsonElement? {
        call.match("GET /api/v1/rooms")?.let { return query(call) }
        call.match("POST /api/v1/rooms")?.let { return create(call) }
        call.match("POST /api/v1/invitations")?.let { return if (call.body.optional("targetType") == "room") invite(call) else null }
        call.match("GET /api/v1/invitations/me")?.let {
            return if (call.query("targetType") == "room") invitationsOf(call, call.userId) else null
        }
        call.match("GET /api/v1/invitations")?.let { return if (call.query("targetType") == "room") invitationsOf(call, null) else null }
        call.match("POST /api/v1/invitations/{invitationId}/{action}")?.let { path ->
            return invitations[path.getValue("invitationId")]?.let { answer(call, it, path.getValue("action")) }
        }
        val path = call.match("${call.method} /api/v1/rooms/{roomId}")
            ?: call.match("${call.method} /api/v1/rooms/{roomId}/{action}")
            ?: call.match("${call.method} /api/v1/rooms/{roomId}/participants/{userId}")
            ?: return null
        // a room this part does not hold is left to the other parts, and is not found when none has it
        val room = rooms[path.getValue("roomId")]?.takeUnless { it["isDeleted"].asBoolean } ?: return null
        call.userId
        synchronized(room) {
            val action = path["action"] ?: path["userId"]?.let { "participant" } ?: ""
            return when ("${call.method} $action") {
                "GET " -> roomList(listOf(room))
                "PUT " -> update(call, room)
                "DELETE " -> delete(call, room)
                "POST stop" -> stop(call, room)
                "POST leave" -> leave(call, room)
                "GET token" -> broadcasterData(call, room)
                "GET recorded" -> JsonObject().apply {
                    add("recordedUrls", JsonArray().apply { recordings(room).forEach { add(it.asJsonObject["url"]) } })
                }
                "DELETE participant" -> removeParticipant(call, room, path.getValue("userId"))
                "PUT participant" -> setPermission(call, room, path.getValue("userId"))
                else -> null
            }
        }
    }

    /** The broadcaster's encoder going live in [roomId]: there is no call for it in the service's API. */
    fun startBroadcast(roomId: String) {
        val room = rooms.getValue(roomId)
        synchronized(room) {
            room.addProperty("status", "live")
            room.addProperty("liveAt", now())
            room.addProperty("livePlaybackUrl", "${backend.httpUrl}live/$roomId.m3u8")
            touch(room, "room.startBroadcasting", room["createdBy"].asString)
        }
    }

    private fun query(call: Call): JsonObject {
        call.userId
        val statuses = call.queries("statuses[]")
        val types = call.queries("types[]")
        val deleted = call.query("isDeleted")?.toBooleanStrict() ?: false
        val matching = rooms.values.filter {
            (statuses.isEmpty() || it["status"].asString in statuses) && (types.isEmpty() || it["type"].asString in types) &&
                it["isDeleted"].asBoolean == deleted
        }.sortedBy { it["roomId"].asString }
        val ordered = if (call.query("sortBy") == "firstCreated") matching else matching.reversed()
        return call.page(ordered) { roomList(it) }
    }

    private fun create(call: Call): JsonObject {
        val host = call.userId
        val body = call.body
        val roomId = ObjectId.get().toHexString()
        val room = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("type", body.optional("type") ?: "coHosts")
            addProperty("title", body.required("title"))
            addProperty("description", body.optional("description"))
            addProperty("thumbnailFileId", body.optional("thumbnailFileId"))
            add("metadata", body["metadata"] ?: JsonObject())
            addProperty("liveChatEnabled", body["liveChatEnabled"]?.asBoolean ?: true)
            addProperty("parentRoomId", body.optional("parentRoomId"))
            add("childRoomIds", JsonArray())
            addProperty("status", "idle")
            addProperty("createdBy", host)
            addProperty("isDeleted", false)
            addProperty("path", "video/room/$roomId")
            add("recordedPlaybackInfos", JsonArray())
            add("participants", JsonArray().apply {
                add(participant(host, "host"))
                body["participants"]?.asJsonArray?.forEach { add(participant(it.asString, "coHost")) }
            })
            addProperty("createdAt", now())
            addProperty("updatedAt", now())
        }
        body.optional("parentRoomId")?.let { parentId ->
            val parent = rooms[parentId] ?: throw ApiError(404, 404000, "room not found: $parentId")
            synchronized(parent) { parent["childRoomIds"].asJsonArray.add(roomId) }
        }
        rooms[roomId] = room
        return roomList(listOf(room))
    }

    private fun update(call: Call, room: JsonObject): JsonObject {
        requireHost(call, room)
        for (field in listOf("title", "description", "thumbnailFileId", "metadata", "liveChatEnabled")) {
            call.body[field]?.takeUnless { it.isJsonNull }?.let { room.add(field, it) }
        }
        return touch(room, "room.didUpdate", call.userId)
    }

    private fun delete(call: Call, room: JsonObject): JsonObject {
        requireHost(call, room)
        room.addProperty("isDeleted", true)
        room.addProperty("deletedAt", now())
        room.addProperty("deletedBy", call.userId)
        touch(room, "room.didUpdate", call.userId)
        return JsonObject().apply { addProperty("success", true) }
    }

    /** Ends the broadcast; a live room leaves one recording for each of its participants. */
    private fun stop(call: Call, room: JsonObject): JsonObject {
        requireHost(call, room)
        val wasLive = room["status"].asString == "live"
        room.addProperty("status", "ended")
        room.addProperty("endedAt", now())
        touch(room, "room.endBroadcasting", call.userId)
        if (wasLive) {
            participants(room).forEach {
                val url = "${backend.httpUrl}recorded/${room["roomId"].asString}/${it["userId"].asString}.mp4"
                recordings(room).add(JsonObject().apply {
                    addProperty("url", url)
                    addProperty("thumbnailUrl", url.removeSuffix(".mp4") + ".jpg")
                })
            }
            room.addProperty("status", "recorded")
            room.addProperty("recordedAt", now())
            return touch(room, "room.recordedAvailable", call.userId)
        }
        return roomList(listOf(room))
    }

    private fun leave(call: Call, room: JsonObject): JsonObject {
        val left = coHost(room, call.userId) ?: throw ApiError(400, 400000, "only a co-host of the room can leave it")
        room["participants"].asJsonArray.remove(left)
        return touch(room, "room.participantLeft", call.userId)
    }

    private fun removeParticipant(call: Call, room: JsonObject, userId: String): JsonObject {
        requireHost(call, room)
        val removed = coHost(room, userId) ?: throw ApiError(404, 404000, "no co-host $userId in the room")
        room["participants"].asJsonArray.remove(removed)
        return touch(room, "room.participantRemoved", call.userId)
    }

    private fun setPermission(call: Call, room: JsonObject, userId: String): JsonObject {
        requireHost(call, room)
        val cohost = coHost(room, userId) ?: throw ApiError(404, 404000, "no co-host $userId in the room")
        cohost.addProperty("canManageProductTags", call.body["canManageProductTags"].asBoolean)
        return touch(room, "room.didUpdate", call.userId)
    }

    private fun broadcasterData(call: Call, room: JsonObject): JsonObject {
        if (participants(room).none { it["userId"].asString == call.userId }) {
            throw ApiError(403, 400301, "only the room's hosts can broadcast")
        }
        val roomId = room["roomId"].asString
        return JsonObject().apply {
            addProperty("type", room["type"].asString)
            if (room["type"].asString == "directStreaming") {
                addProperty("directStreamUrl", "rtmp://${backend.mqttHost}/live/$roomId")
            } else {
                addProperty("coHostToken", ObjectId.get().toHexString())
                addProperty("coHostUrl", "wss://${backend.mqttHost}/cohosts/$roomId")
            }
        }
    }

    private fun invite(call: Call): JsonObject {
        val room = rooms[call.body.required("targetId")]?.takeUnless { it["isDeleted"].asBoolean }
            ?: throw ApiError(404, 404000, "room not found: ${call.body["targetId"]}")
        synchronized(room) {
            requireHost(call, room)
            val sent = call.body["userIds"].asJsonArray.map { invitedUser ->
                JsonObject().apply {
                    addProperty("invitationId", ObjectId.get().toHexString())
                    addProperty("type", call.body.required("invitationType"))
                    addProperty("targetType", "room")
                    addProperty("targetId", room["roomId"].asString)
                    addProperty("invitedUserId", backend.user(invitedUser.asString, null)["userId"].asString)
                    addProperty("inviterUserId", call.userId)
                    addProperty("status", "pending")
                    addProperty("createdAt", now())
                    addProperty("updatedAt", now())
                }.also { invitations[it["invitationId"].asString] = it }
            }
            sent.forEach { publish(room, "room.didCohostInvite", invitationList(listOf(it))) }
            return invitationList(sent)
        }
    }

    private fun invitationsOf(call: Call, invitedUserId: String?): JsonObject {
        val found = invitations.values.filter {
            it["targetId"].asString == call.query("targetId") && it["type"].asString == call.query("type") &&
                (invitedUserId == null || it["invitedUserId"].asString == invitedUserId)
        }.sortedByDescending { it["invitationId"].asString }
        return call.page(found) { invitationList(it) }
    }

    /** Accept or reject (the invited user) or cancel (the inviter) a pending invitation. */
    private fun answer(call: Call, invitation: JsonObject, action: String): JsonObject? {
        val room = rooms.getValue(invitation["targetId"].asString)
        synchronized(room) {
            val (status, allowed) = when (action) {
                "accept" -> "approved" to invitation["invitedUserId"].asString
                "reject" -> "rejected" to invitation["invitedUserId"].asString
                "cancel" -> "cancelled" to invitation["inviterUserId"].asString
                else -> return null
            }
            if (call.userId != allowed) throw ApiError(403, 400301, "not allowed to $action this invitation")
            if (invitation["status"].asString != "pending") throw ApiError(400, 400000, "invitation is ${invitation["status"].asString}")
            invitation.addProperty("status", status)
            invitation.addProperty("updatedAt", now())
            if (status == "approved" && participants(room).none { it["userId"].asString == call.userId }) {
                room["participants"].asJsonArray.add(participant(call.userId, "coHost"))
                room.addProperty("updatedAt", now())
            }
            val event = mapOf("accept" to "Accept", "reject" to "Reject", "cancel" to "Cancel").getValue(action)
            publish(room, "room.didCohostInvite$event", invitationList(listOf(invitation)))
            return JsonObject().apply { addProperty("success", true) }
        }
    }

    private fun requireHost(call: Call, room: JsonObject) {
        if (room["createdBy"].asString != call.userId) throw ApiError(403, 400301, "only the room's host can do this")
    }

    private fun participant(userId: String, type: String) = JsonObject().apply {
        addProperty("userId", userId)
        addProperty("userInternalId", backend.user(userId, null)["_id"].asString)
        addProperty("type", type)
        if (type == "coHost") addProperty("canManageProductTags", false)
    }

    private fun participants(room: JsonObject): List<JsonObject> = room["participants"].asJsonArray.map { it.asJsonObject }

    private fun coHost(room: JsonObject, userId: String): JsonObject? =
        participants(room).firstOrNull { it["userId"].asString == userId && it["type"].asString == "coHost" }

    private fun recordings(room: JsonObject): JsonArray = room["recordedPlaybackInfos"].asJsonArray

    /** Marks the room changed by [actorId], publishes [eventType] with the room and gives the room. */
    private fun touch(room: JsonObject, eventType: String, actorId: String): JsonObject {
        room.addProperty("updatedAt", now())
        publish(room, eventType, roomList(listOf(room)).apply {
            add("eventActor", JsonObject().apply { addProperty("userInternalId", backend.user(actorId, null)["_id"].asString) })
        })
        return roomList(listOf(room))
    }

    private fun publish(room: JsonObject, eventType: String, data: JsonObject) =
        backend.publishEvent(room["path"].asString, eventType, data)

    private fun roomList(list: List<JsonObject>) = JsonObject().apply {
        add("rooms", JsonArray().apply { list.forEach { add(it.deepCopy()) } })
        val children = list.flatMap { room -> room["childRoomIds"].asJsonArray.mapNotNull { rooms[it.asString] } }
        add("roomChildren", JsonArray().apply { children.forEach { add(it.deepCopy()) } })
        val userIds = (list + children).flatMap { room -> participants(room).map { it["userId"].asString } + room["createdBy"].asString }
        add("users", JsonArray().apply { userIds.distinct().forEach { add(backend.user(it, null)) } })
    }

    private fun invitationList(list: List<JsonObject>) = JsonObject().apply {
        add("invitations", JsonArray().apply { list.forEach { add(it.deepCopy()) } })
    }

}
