// Part of the stand-in backend (see StandInBackend.kt): polls (kind "poll") with each user's votes;
// a poll keeps each answer's vote count, and is answered with what the calling user voted for.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.time.Instant

internal class PollRoutes(private val backend: StandInBackend) : Routes {

    private val polls get() = backend.objects("poll")

    override fun route(call: Call): JsonElement? {
        call.match("POST /api/v3/polls")?.let { return create(call) }
        call.match("POST /api/v3/polls/{pollId}/votes")?.let { return vote(call, find(it.getValue("pollId"))) }
        call.match("PUT /api/v3/polls/{pollId}")?.let { return close(call, find(it.getValue("pollId"))) }
        return null
    }

    private fun create(call: Call): JsonElement {
        val body = call.body
        val answers = body.getAsJsonArray("answers")?.takeUnless { it.isEmpty }
            ?: throw ApiError(400, 400000, "a poll needs answers")
        val now = Instant.now()
        val poll = JsonObject().apply {
            addProperty("pollId", ObjectId.get().toHexString())
            addProperty("userId", call.userId)
            addProperty("question", body.required("question"))
            addProperty("answerType", body.optional("answerType") ?: "single")
            addProperty("status", "open")
            body.optional("closedIn")?.let { addProperty("closedAt", now.plusMillis(it.toLong()).toString()) }
            add("answers", JsonArray().apply {
                answers.forEach { answer ->
                    add(answer.asJsonObject.deepCopy().apply {
                        addProperty("id", ObjectId.get().toHexString())
                        addProperty("voteCount", 0)
                    })
                }
            })
            add("votes", JsonObject())
            addProperty("isDeleted", false)
            addProperty("createdAt", now.toString())
            addProperty("updatedAt", now.toString())
        }
        polls[poll["pollId"].asString] = poll
        return answer(poll, call.userId)
    }

    private fun vote(call: Call, poll: JsonObject): JsonElement {
        val answerIds = call.body.getAsJsonArray("answerIds")?.map { it.asString }.orEmpty()
        synchronized(poll) {
            val known = poll.getAsJsonArray("answers").map { it.asJsonObject["id"].asString }
            when {
                poll["status"].asString != "open" -> throw ApiError(400, 400000, "the poll is closed")
                answerIds.isEmpty() || !known.containsAll(answerIds) -> throw ApiError(400, 400000, "unknown answers")
                poll["answerType"].asString == "single" && answerIds.size > 1 -> throw ApiError(400, 400000, "one answer only")
            }
            val votes = poll.getAsJsonObject("votes")
            votes.add(call.userId, JsonArray().apply { answerIds.distinct().forEach(::add) })
            poll.getAsJsonArray("answers").map { it.asJsonObject }.forEach { answer ->
                answer.addProperty("voteCount", votes.entrySet().count { (_, ids) -> ids.asJsonArray.any { it == answer["id"] } })
            }
        }
        return answer(poll, call.userId)
    }

    private fun close(call: Call, poll: JsonObject): JsonElement {
        if (poll["userId"].asString != call.userId) throw ApiError(403, 403000, "not the poll's creator")
        if (call.body.optional("status") != "closed") throw ApiError(400, 400000, "a poll can only be closed")
        synchronized(poll) {
            val now = Instant.now().toString()
            poll.addProperty("status", "closed")
            poll.addProperty("closedAt", now)
            poll.addProperty("updatedAt", now)
        }
        return answer(poll, call.userId)
    }

    private fun find(pollId: String): JsonObject = polls[pollId] ?: throw ApiError(404, 404000, "poll not found: $pollId")

    private fun answer(poll: JsonObject, userId: String): JsonObject =
        JsonObject().apply { add("polls", JsonArray().apply { add(pollAs(poll, userId)) }) }
}

/** The poll as [userId] sees it, here and in a post: whether the user voted, and for which answers. */
internal fun pollAs(poll: JsonObject, userId: String?): JsonObject = synchronized(poll) {
    val mine = userId?.let { poll.getAsJsonObject("votes")[it] }?.asJsonArray?.map { it.asString }.orEmpty()
    poll.deepCopy().apply {
        remove("votes")
        addProperty("isVoted", mine.isNotEmpty())
        getAsJsonArray("answers").forEach { it.asJsonObject.addProperty("isVotedByUser", it.asJsonObject["id"].asString in mine) }
    }
}
