// Part of the stand-in backend (see StandInBackend.kt): comments on the objects other parts keep (kind
// "comment"), with replies, soft and hard deletion and flags. A comment changes its reference's commentsCount.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.bson.types.ObjectId

internal class CommentRoutes(private val backend: StandInBackend) : Routes {

    private val comments get() = backend.objects("comment")

    override fun route(call: Call): JsonElement? {
        call.match("POST /api/v3/comments")?.let { return create(call) }
        call.match("GET /api/v3/comments")?.let { return query(call) }
        call.match("PUT /api/v3/comments/{commentId}")?.let { return update(call, it.getValue("commentId")) }
        call.match("DELETE /api/v3/comments/{commentId}")?.let { return delete(call, it.getValue("commentId")) }
        call.match("POST /api/v3/comments/{commentId}/flag")?.let { return flag(call, it.getValue("commentId"), true) }
        call.match("DELETE /api/v3/comments/{commentId}/unflag")?.let { return flag(call, it.getValue("commentId"), false) }
        return null
    }

    private fun create(call: Call): JsonElement {
        val userId = call.userId
        val body = call.body
        val referenceType = body.required("referenceType")
        val referenceId = body.required("referenceId")
        val reference = backend.objects(referenceType)[referenceId]
            ?: throw ApiError(404, 404000, "$referenceType not found: $referenceId")
        val parent = body.optional("parentId")?.let { find(it) }
        val commentId = body.optional("commentId") ?: ObjectId.get().toHexString()
        if (comments.containsKey(commentId)) throw ApiError(400, 400000, "comment exists: $commentId")
        val now = nextInstant().toString()
        val comment = JsonObject().apply {
            addProperty("commentId", commentId)
            addProperty("_id", ObjectId.get().toHexString())
            addProperty("referenceType", referenceType)
            addProperty("referenceId", referenceId)
            addProperty("userId", userId)
            addProperty("parentId", parent?.get("commentId")?.asString)
            addProperty("rootId", parent?.let { it.optional("rootId") ?: it.required("commentId") })
            addProperty("targetType", reference.optional("targetType") ?: "content")
            addProperty("targetId", reference.optional("targetId") ?: referenceId)
            addProperty("path", "${reference.optional("path") ?: "$referenceType/$referenceId"}/comment/$commentId")
            addProperty("childrenNumber", 0)
            add("children", JsonArray())
            addProperty("flagCount", 0)
            add("flaggedBy", JsonArray())
            add("reactions", JsonObject())
            addProperty("reactionsCount", 0)
            addProperty("isDeleted", false)
            addProperty("segmentNumber", 0)
            addProperty("createdAt", now)
            addProperty("updatedAt", now)
            addProperty("editedAt", now)
        }
        write(comment, body)
        comments[commentId] = comment
        parent?.let {
            synchronized(it) {
                it.addProperty("childrenNumber", it["childrenNumber"].asInt + 1)
                it.getAsJsonArray("children").add(commentId)
            }
        }
        countOn(comment, 1)
        return publish(comment, "comment.created", userId)
    }

    private fun update(call: Call, commentId: String): JsonElement {
        val comment = find(commentId)
        requireCreator(call, comment)
        synchronized(comment) {
            write(comment, call.body)
            val now = nextInstant().toString()
            comment.addProperty("editedAt", now)
            comment.addProperty("updatedAt", now)
        }
        return publish(comment, "comment.updated", call.userId)
    }

    private fun query(call: Call): JsonElement {
        val referenceType = call.query("referenceType") ?: throw ApiError(400, 400000, "missing referenceType")
        val referenceId = call.query("referenceId") ?: throw ApiError(400, 400000, "missing referenceId")
        val parentId = call.query("parentId")
        val byCreation = compareBy<JsonObject> { it["createdAt"].asString }
        val list = comments.values
            .filter {
                it["referenceType"].asString == referenceType && it["referenceId"].asString == referenceId &&
                    it.optional("parentId") == parentId
            }
            .sortedWith(if (call.query("sortBy") == "firstCreated") byCreation else byCreation.reversed())
        return call.page(list) { answer(it, call.userId) }
    }

    private fun delete(call: Call, commentId: String): JsonElement {
        val comment = find(commentId)
        requireCreator(call, comment)
        synchronized(comment) {
            if (!comment["isDeleted"].asBoolean) countOn(comment, -1)
            comment.addProperty("isDeleted", true)
            comment.addProperty("updatedAt", nextInstant().toString())
        }
        if (call.query("permanent") == "true") comments.remove(commentId)
        publish(comment, "comment.deleted", call.userId)
        return JsonObject().apply { addProperty("success", true) }
    }

    private fun flag(call: Call, commentId: String, flagged: Boolean): JsonElement {
        val comment = find(commentId)
        if (flagged) call.body.required("reason")
        synchronized(comment) {
            val flaggedBy = comment.getAsJsonArray("flaggedBy")
            flaggedBy.remove(JsonPrimitive(call.userId))
            if (flagged) flaggedBy.add(call.userId)
            comment.addProperty("flagCount", flaggedBy.size())
        }
        return answer(listOf(comment), call.userId)
    }

    private fun find(commentId: String): JsonObject =
        comments[commentId] ?: throw ApiError(404, 404000, "comment not found: $commentId")

    private fun requireCreator(call: Call, comment: JsonObject) {
        if (comment["userId"].asString != call.userId) throw ApiError(403, 403000, "not the comment's creator")
    }

    /** Sets the fields a create or an update may carry, and the data types they give. */
    private fun write(comment: JsonObject, body: JsonObject) {
        listOf("data", "attachments", "metadata", "mentionees", "links").forEach { name ->
            body[name]?.takeUnless { it.isJsonNull }?.let { comment.add(name, it.deepCopy()) }
        }
        if (!comment.has("attachments")) comment.add("attachments", JsonArray())
        if (!comment.has("mentionees")) comment.add("mentionees", JsonArray())
        val dataTypes = JsonArray()
        if (comment.getAsJsonObject("data")?.optional("text").orEmpty().isNotEmpty()) dataTypes.add("text")
        comment.getAsJsonArray("attachments").map { it.asJsonObject.required("type") }.distinct().forEach(dataTypes::add)
        comment.add("dataTypes", dataTypes)
        comment.addProperty("dataType", if (dataTypes.isEmpty) "text" else dataTypes[0].asString)
    }

    /** Changes the comment count of the object the comment is on. */
    private fun countOn(comment: JsonObject, change: Int) {
        val reference = backend.objects(comment["referenceType"].asString)[comment["referenceId"].asString] ?: return
        synchronized(reference) {
            reference.addProperty("commentsCount", maxOf(0, (reference["commentsCount"]?.asInt ?: 0) + change))
        }
    }

    private fun publish(comment: JsonObject, eventType: String, userId: String): JsonObject {
        backend.publishEvent(comment["path"].asString, eventType, answer(listOf(comment), null))
        return answer(listOf(comment), userId)
    }

    /** The comments as the caller sees them (its own reactions as myReactions), with their creators. */
    private fun answer(list: List<JsonObject>, userId: String?): JsonObject {
        val rendered = JsonArray()
        list.forEach { comment ->
            synchronized(comment) {
                rendered.add(comment.deepCopy().apply {
                    moveReactedByToMyReactions(userId)
                    remove("flaggedBy")
                })
            }
        }
        val users = JsonArray()
        list.map { it["userId"].asString }.distinct().forEach { users.add(backend.user(it, null)) }
        return JsonObject().apply {
            add("comments", rendered)
            add("users", users)
        }
    }
}
