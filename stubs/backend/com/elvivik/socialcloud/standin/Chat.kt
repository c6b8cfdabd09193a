// Part of the stand-in backend (see StandInBackend.kt): chat channels and their members, messages numbered by
// segment within their channel, each member's read position, and the unread counts computed from them.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId

internal class Chat(private val backend: StandInBackend) : Routes {

    private val channels get() = backend.objects("channel")
    private val messages get() = backend.objects("message")

    /** Each channel's members and the segment each has read up to. Each channel has one sub-channel, of the same id. */
    private val readPositions = HashMap<String, LinkedHashMap<String, Int>>()

    override fun route(call: Call): JsonElement? = synchronized(this) { answer(call) }

    private fun answer(call: Call): JsonElement? {
        if (listOf("/api/v3/channels", "/api/v5/messages", "/api/v1/markers").none { call.path.startsWith(it) }) return null
        val me = call.userId
        return when ("${call.method} ${call.path}") {
            "POST /api/v3/channels" -> createChannel(me, call.body)
            "GET /api/v3/channels/list" -> channelsAnswer(call.queries("channelIds[]").mapNotNull { channels[it] }
                .filter { it["isPublic"].asBoolean || me in membersOf(it) })
            "POST /api/v5/messages" -> createMessage(me, call.body)
            "GET /api/v5/messages/list" -> messagesAnswer(call.queries("messageIds[]").mapNotNull { messages[it] }
                .filter { me in membersOf(channels.getValue(it["channelId"].asString)) })
            "GET /api/v1/markers" -> markers(me)
            "POST /api/v1/markers/channels/read" -> markRead(me, call.body, "channelId")
            "POST /api/v1/markers/sub-channels/read" -> markRead(me, call.body, "subChannelId")
            else -> null
        }
    }

    private fun createChannel(me: String, body: JsonObject): JsonObject {
        val type = body.required("type")
        if (type !in listOf("community", "conversation", "live")) throw ApiError(400, 400000, "unknown channel type: $type")
        val userIds = (listOf(me) + (body.getAsJsonArray("userIds")?.map { it.asString } ?: emptyList())).distinct()
        if (type == "conversation" && userIds.size < 2) throw ApiError(400, 400000, "a conversation needs another member")
        userIds.forEach { backend.user(it, null) }
        val channelId = ObjectId.get().toHexString()
        val now = now()
        val channel = JsonObject().apply {
            addProperty("channelId", channelId)
            addProperty("_id", ObjectId.get().toHexString())
            addProperty("type", type)
            addProperty("displayName", body.optional("displayName") ?: "")
            addProperty("avatarFileId", body.optional("avatarFileId"))
            add("metadata", body.getAsJsonObject("metadata") ?: JsonObject())
            add("tags", body.getAsJsonArray("tags") ?: JsonArray())
            addProperty("isPublic", body.get("isPublic")?.asBoolean ?: (type != "conversation"))
            addProperty("memberCount", userIds.size)
            addProperty("moderatorMemberCount", 0)
            addProperty("messageCount", 0)
            addProperty("isRateLimited", false)
            addProperty("isMuted", false)
            addProperty("isDeleted", false)
            addProperty("lastActivity", now)
            addProperty("path", "chat/channel/$channelId")
            addProperty("postId", body.optional("postId"))
            addProperty("videoStreamId", body.optional("videoStreamId"))
            addProperty("roomId", body.optional("roomId"))
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }
        channels[channelId] = channel
        readPositions[channelId] = LinkedHashMap(userIds.associateWith { 0 })
        val answer = channelsAnswer(listOf(channel))
        userIds.forEach { backend.publishEvent("chat/user/$it/channel", "channel.created", answer) }
        return answer
    }

    private fun createMessage(me: String, body: JsonObject): JsonObject {
        val subChannelId = body.required("subChannelId")
        val channel = channels[subChannelId] ?: throw ApiError(404, 400400, "sub-channel not found: $subChannelId")
        if (me !in membersOf(channel)) throw ApiError(403, 400301, "not a member of channel $subChannelId")
        val dataType = body.required("dataType")
        val data = body.getAsJsonObject("data") ?: JsonObject()
        when (dataType) {
            "text" -> if (data.optional("text").isNullOrBlank()) throw ApiError(400, 400000, "a text message needs text")
            else -> data.addProperty("fileId", body.required("fileId"))
        }
        val segment = channel["messageCount"].asInt + 1
        val messageId = ObjectId.get().toHexString()
        val now = now()
        val message = JsonObject().apply {
            addProperty("messageId", messageId)
            addProperty("referenceId", body.optional("referenceId"))
            addProperty("channelId", subChannelId)
            addProperty("subChannelId", subChannelId)
            addProperty("userId", me)
            addProperty("parentId", body.optional("parentId"))
            addProperty("channelSegment", segment)
            addProperty("childrenNumber", 0)
            addProperty("isDeleted", false)
            addProperty("flagCount", 0)
            add("tags", body.getAsJsonArray("tags") ?: JsonArray())
            add("reactions", JsonObject())
            addProperty("reactionsCount", 0)
            addProperty("dataType", dataType)
            add("data", data)
            add("metadata", body.getAsJsonObject("metadata") ?: JsonObject())
            add("mentionees", body.getAsJsonArray("mentionees") ?: JsonArray())
            addProperty("path", "chat/channel/$subChannelId/message/$messageId")
            addProperty("editedAt", now)
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
        }
        messages[messageId] = message
        channel.addProperty("messageCount", segment)
        channel.addProperty("messagePreviewId", messageId)
        channel.addProperty("lastActivity", now)
        val answer = messagesAnswer(listOf(message))
        membersOf(channel).forEach { member ->
            backend.publishEvent("chat/user/$member/message", "message.created", answer)
            if (member != me) backend.publishEvent("chat/user/$member/marker", "marker.userSync", markers(member))
        }
        return answer
    }

    /** Moves the caller's read position in each channel named (by [key]) forward to the segment given. */
    private fun markRead(me: String, body: JsonObject, key: String): JsonObject {
        val receipts = body.getAsJsonArray("readReceipts")?.map { it.asJsonObject }
            ?: throw ApiError(400, 400000, "missing field: readReceipts")
        for (receipt in receipts) {
            val id = receipt.required(key)
            val positions = readPositions[id]?.takeIf { me in it } ?: throw ApiError(403, 400301, "not a member of channel $id")
            positions[me] = maxOf(positions.getValue(me), receipt["readToSegment"].asInt)
        }
        return markers(me).also { backend.publishEvent("chat/user/$me/marker", "marker.userSync", it) }
    }

    /** The user's unread messages (those of others past their read position) in each of their channels, and in all. */
    private fun markers(userId: String): JsonObject {
        val channelMarkers = JsonArray()
        var total = 0
        var mentioned = false
        for ((channelId, positions) in readPositions) {
            val readTo = positions[userId] ?: continue
            val unread = messages.values.filter {
                it["channelId"].asString == channelId && it["userId"].asString != userId &&
                    !it["isDeleted"].asBoolean && it["channelSegment"].asInt > readTo
            }
            val hasMentioned = unread.any { message ->
                message.getAsJsonArray("mentionees").any { mention ->
                    mention.asJsonObject.getAsJsonArray("userIds")?.any { it.asString == userId } == true
                }
            }
            total += unread.size
            mentioned = mentioned || hasMentioned
            channelMarkers.add(JsonObject().apply {
                addProperty("channelId", channelId)
                addProperty("userId", userId)
                addProperty("unreadCount", unread.size)
                addProperty("hasMentioned", hasMentioned)
                addProperty("isDeleted", channels.getValue(channelId)["isDeleted"].asBoolean)
            })
        }
        return JsonObject().apply {
            add("userMarkers", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("userId", userId)
                    addProperty("unreadCount", total)
                    addProperty("hasMentioned", mentioned)
                    addProperty("lastSyncAt", now())
                })
            })
            add("channelMarkers", channelMarkers)
        }
    }

    private fun membersOf(channel: JsonObject): Set<String> = readPositions[channel["channelId"].asString]?.keys ?: emptySet()

    private fun channelsAnswer(list: List<JsonObject>) = JsonObject().apply {
        add("channels", JsonArray().apply { list.forEach { add(it.deepCopy()) } })
        add("users", usersOf(list.flatMap { membersOf(it) }))
    }

    private fun messagesAnswer(list: List<JsonObject>) = JsonObject().apply {
        add("messages", JsonArray().apply { list.forEach { add(it.deepCopy()) } })
        add("users", usersOf(list.map { it["userId"].asString }))
    }

    private fun usersOf(userIds: List<String>) = JsonArray().apply {
        userIds.distinct().forEach { add(backend.user(it, null)) }
    }

}
