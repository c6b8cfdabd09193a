// Part of the stand-in backend (see StandInBackend.kt): stories (kind "story"), each with the users
// who have seen it (`seenBy`), and the story targets they make: each user or community with stories
// that have not expired, and whether the calling user has seen them all.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant

internal class StoryRoutes(private val backend: StandInBackend) : Routes {

    private val stories get() = backend.objects("story")

    override fun route(call: Call): JsonElement? {
        call.match("GET /api/v4/stories/{storyId}")?.let { path ->
            val story = stories[path.getValue("storyId")] ?: throw ApiError(404, 404000, "story not found")
            val target = targets(call.userId).filter {
                it["targetType"] == story["targetType"] && it["targetPublicId"] == story["targetId"]
            }
            return answer(listOf(story), target)
        }
        call.match("GET /api/v4/me/global-story-targets")?.let {
            val targets = when (val seenState = call.query("seenState")) {
                "unseen" -> targets(call.userId).filter { it["hasUnseen"].asBoolean }
                "seen" -> targets(call.userId).filter { !it["hasUnseen"].asBoolean }
                "all" -> targets(call.userId)
                else -> throw ApiError(400, 400000, "bad seenState: $seenState")
            }
            return call.page(targets) { answer(emptyList(), it) }
        }
        return null
    }

    /** The targets of the stories not yet expired, latest story first, as [userId] has seen them. */
    private fun targets(userId: String): List<JsonObject> {
        val now = Instant.now()
        return stories.values
            .filter { !(it["isDeleted"]?.asBoolean ?: false) && Instant.parse(it["expiresAt"].asString).isAfter(now) }
            .groupBy { it["targetType"].asString to it["targetId"].asString }
            .map { (target, list) ->
                val seen = list.filter { story -> story.getAsJsonArray("seenBy")?.any { it.asString == userId } ?: false }
                JsonObject().apply {
                    addProperty("targetType", target.first)
                    addProperty("targetPublicId", target.second)
                    addProperty("lastStoryExpiresAt", list.maxOf { it["expiresAt"].asString })
                    addProperty("lastStorySeenExpiresAt", seen.maxOfOrNull { it["expiresAt"].asString })
                    addProperty("targetUpdatedAt", list.maxOf { it["createdAt"].asString })
                    addProperty("hasUnseen", seen.size < list.size)
                }
            }
            .sortedByDescending { Instant.parse(it["lastStoryExpiresAt"].asString) }
    }

    private fun answer(list: List<JsonObject>, targets: List<JsonObject>): JsonObject = JsonObject().apply {
        add("stories", JsonArray().apply { list.forEach { add(it.deepCopy().apply { remove("seenBy") }) } })
        add("storyTargets", JsonArray().apply { targets.forEach(::add) })
    }
}
