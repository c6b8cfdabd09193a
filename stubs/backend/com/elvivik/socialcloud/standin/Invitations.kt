// Part of the stand-in backend (see StandInBackend.kt): invitations to targets other than rooms (the rooms
// part keeps the co-host invitations of a room), kept with their status. An accepted community invitation
// makes the invitee a member (through the communities part).
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.util.concurrent.ConcurrentHashMap

internal class Invitations(private val backend: StandInBackend) : Routes {

    private val invitations = ConcurrentHashMap<String, JsonObject>()

    override fun route(call: Call): JsonElement? {
        call.match("POST /api/v1/invitations")?.let { return if (call.body.optional("targetType") == "room") null else create(call) }
        if (call.query("targetType") == "room") return null
        call.match("GET /api/v1/invitations")?.let { return list(call, mine = false) }
        call.match("GET /api/v1/invitations/me")?.let { return list(call, mine = true) }
        val path = call.match("POST /api/v1/invitations/{invitationId}/{action}")
            ?.takeIf { invitations.containsKey(it["invitationId"]) } ?: return null
        val status = when (path["action"]) {
            "accept" -> "approved"
            "reject" -> "rejected"
            "cancel" -> "cancelled"
            else -> return null
        }
        return answered(call, path.getValue("invitationId"), status)
    }

    private fun create(call: Call): JsonElement {
        val type = call.body.required("invitationType")
        val targetType = call.body.required("targetType")
        val targetId = call.body.required("targetId")
        backend.objects(targetType)[targetId] ?: throw ApiError(404, 404000, "$targetType not found: $targetId")
        val now = now()
        val created = call.body.getAsJsonArray("userIds").map { invitee ->
            JsonObject().apply {
                addProperty("invitationId", ObjectId.get().toHexString())
                addProperty("type", type)
                addProperty("targetType", targetType)
                addProperty("targetId", targetId)
                addProperty("invitedUserId", backend.user(invitee.asString, null)["userId"].asString)
                addProperty("inviterUserId", call.userId)
                addProperty("status", "pending")
                if (targetType == "community") addProperty("communityId", targetId)
                addProperty("createdAt", now)
                addProperty("updatedAt", now)
            }.also { invitations[it["invitationId"].asString] = it }
        }
        if (targetType == "community") created.forEach {
            backend.notificationTray.notify(it["invitedUserId"].asString, call.userId, "invitation", targetType, targetId, it["invitationId"].asString)
        }
        return answer(created)
    }

    /** The invitations of one type, for the caller or for one target, newest first. */
    private fun list(call: Call, mine: Boolean): JsonElement {
        val type = call.query("type") ?: throw ApiError(400, 400000, "missing type")
        val targetType = call.query("targetType")
        val targetId = call.query("targetId")
        if (!mine && (targetType == null || targetId == null)) throw ApiError(400, 400000, "missing target")
        val caller = call.userId
        val found = invitations.values.map { synchronized(it) { it.deepCopy() } }
            .filter {
                it["type"].asString == type && (!mine || it["invitedUserId"].asString == caller) &&
                    (targetType == null || it["targetType"].asString == targetType) &&
                    (targetId == null || it["targetId"].asString == targetId)
            }
            .sortedWith(compareByDescending<JsonObject> { it["createdAt"].asString }.thenByDescending { it["invitationId"].asString })
        return call.page(found) { answer(it) }
    }

    /** The invitee accepts or rejects, the inviter cancels; only a pending invitation can be answered. */
    private fun answered(call: Call, invitationId: String, status: String): JsonElement {
        val invitation = invitations.getValue(invitationId)
        val answered = synchronized(invitation) {
            val party = if (status == "cancelled") "inviterUserId" else "invitedUserId"
            if (invitation[party].asString != call.userId) throw ApiError(403, 403000, "not allowed to answer this invitation")
            if (invitation["status"].asString != "pending") {
                throw ApiError(400, 400000, "invitation is ${invitation["status"].asString}")
            }
            invitation.addProperty("status", status)
            invitation.addProperty("updatedAt", now())
            invitation.deepCopy()
        }
        if (status == "approved" && answered["targetType"].asString == "community") {
            backend.communities.setMembership(answered["targetId"].asString, answered["invitedUserId"].asString, "member")
        }
        return answer(listOf(answered))
    }

    private fun answer(items: List<JsonObject>) = JsonObject().apply {
        add("invitations", JsonArray().apply { items.forEach { add(it) } })
    }
}
