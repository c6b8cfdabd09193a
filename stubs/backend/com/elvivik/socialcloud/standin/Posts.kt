// Part of the stand-in backend (see StandInBackend.kt): posts with their attachments, review, flags and
// pins, and the feeds and searches that list them. Owns kind "post" (and "pin") in StandInBackend.objects.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

internal class Posts(private val backend: StandInBackend) : Routes {

    private class Snapshot(val userId: String, val postIds: List<String>, val expiresAt: Instant)

    private val posts get() = backend.objects("post")
    /** postId -> the users who flag it */
    private val flags = ConcurrentHashMap<String, MutableSet<String>>()
    /** the "For You" snapshots by id: the ranked posts a user's cursor pages through */
    private val snapshots = ConcurrentHashMap<String, Snapshot>()

    /** Forgets every "For You" snapshot, as the service does when it drops them before they expire. */
    fun dropForYouSnapshots() = snapshots.clear()

    override fun route(call: Call): JsonElement? {
        call.match("POST /api/v4/posts")?.let { return create(call) }
        call.match("GET /api/v3/posts/list")?.let {
            return answer(call.queries("postIds[]").mapNotNull { posts[it] }, call.userId)
        }
        call.match("GET /api/v3/posts/{postId}")?.let { return answer(listOf(post(it)), call.userId) }
        call.match("GET /api/v3/posts/{postId}/isflagbyme")?.let {
            return JsonObject().apply { addProperty("result", call.userId in flagsOf(post(it)["postId"].asString)) }
        }
        call.match("PUT /api/v4/posts/{postId}")?.let { return edit(post(it), call) }
        call.match("DELETE /api/v4/posts/{postId}")?.let { return delete(post(it), call.query("permanent") == "true") }
        call.match("POST /api/v3/posts/{postId}/approve")?.let { return review(post(it), "published", "post.approved") }
        call.match("POST /api/v3/posts/{postId}/decline")?.let { return review(post(it), "declined", "post.declined") }
        call.match("POST /api/v3/posts/{postId}/flag")?.let {
            call.body.required("reason")
            return flag(post(it), call.userId, true)
        }
        call.match("DELETE /api/v3/posts/{postId}/unflag")?.let { return flag(post(it), call.userId, false) }
        call.match("GET /api/v5/posts")?.let { return targetPosts(call) }
        call.match("GET /api/v4/user-feeds/{userId}")?.let { return userFeed(it.getValue("userId"), call) }
        call.match("GET /api/v4/me/global-feeds")?.let {
            return page(call, filtered(call, published().sortedByDescending { created(it) }), "limit", "token")
        }
        call.match("GET /api/v5/me/global-feeds")?.let { return page(call, filtered(call, ranked()), "limit", "token") }
        call.match("GET /api/v1/feeds/for-you")?.let { return forYou(call) }
        call.match("GET /api/v1/search/posts")?.let { return search(call) }
        call.match("GET /api/v1/semantic-search/posts")?.let { return semanticSearch(call) }
        call.match("GET /api/v1/rooms/lives")?.let { return liveRooms(call) }
        call.match("GET /api/v1/pinned-posts/communities/{communityId}")?.let {
            return pinned(call, "community", it.getValue("communityId"))
        }
        call.match("GET /api/v1/pinned-posts/global")?.let { return pinned(call, "global", null) }
        return null
    }

    private fun post(path: Map<String, String>): JsonObject {
        val postId = path.getValue("postId")
        return posts[postId] ?: throw ApiError(404, 404000, "post not found: $postId")
    }

    private fun flagsOf(postId: String) = flags.computeIfAbsent(postId) { ConcurrentHashMap.newKeySet() }

    // ---- writes

    private fun create(call: Call): JsonElement {
        val body = call.body
        val targetType = body.required("targetType")
        val targetId = body.required("targetId")
        val now = nextInstant()
        val postId = ObjectId.get().toHexString()
        val attachments = body.getAsJsonArray("attachments")?.map { it.asJsonObject } ?: emptyList()
        val post = JsonObject().apply {
            addProperty("postId", postId)
            addProperty("_id", postId)
            addProperty("path", "${targetPath(targetType, targetId)}/post/$postId")
            addProperty("postedUserId", call.userId)
            addProperty("targetType", targetType)
            addProperty("targetId", targetId)
            addProperty("dataType", body.optional("dataType") ?: "text")
            add("data", body.getAsJsonObject("data") ?: JsonObject())
            add("metadata", body.get("metadata") ?: JsonObject())
            for (field in listOf("mentionees", "hashtags", "tags", "links", "productTags")) {
                add(field, body.get(field)?.takeUnless { it.isJsonNull } ?: JsonArray())
            }
            body.optional("pinnedProductId")?.let { addProperty("pinnedProductId", it) }
            addProperty("feedType", if (needsReview(targetType, targetId)) "reviewing" else "published")
            add("reactions", JsonObject())
            addProperty("reactionsCount", 0)
            add("reactedBy", JsonObject())
            addProperty("commentsCount", 0)
            addProperty("flagCount", 0)
            addProperty("isDeleted", false)
            addProperty("createdAt", now.toString())
            addProperty("updatedAt", now.toString())
        }
        post.add("children", JsonArray().apply { attachments.forEach { add(child(post, it, now)) } })
        post.addProperty("structureType", structureOf(post))
        posts[postId] = post
        return published(post, "post.created", call.userId)
    }

    /** Stores the post of one attachment under [parent] and gives its id. */
    private fun child(parent: JsonObject, attachment: JsonObject, now: Instant): String {
        val fileId = attachment.required("fileId")
        val file = backend.objects("file")[fileId] ?: throw ApiError(400, 400000, "unknown file: $fileId")
        val type = attachment.optional("type") ?: file.optional("type") ?: "file"
        val postId = ObjectId.get().toHexString()
        posts[postId] = parent.deepCopy().apply {
            addProperty("postId", postId)
            addProperty("_id", postId)
            addProperty("path", parent["path"].asString.substringBeforeLast("/post/") + "/post/$postId")
            addProperty("parentPostId", parent["postId"].asString)
            addProperty("dataType", type)
            addProperty("structureType", type)
            add("data", JsonObject().apply {
                when (type) {
                    "video" -> add("videoFileId", JsonObject().apply { addProperty("original", fileId) })
                    else -> addProperty("fileId", fileId)
                }
                attachment.optional("displayMode")?.let { addProperty("displayMode", it) }
                attachment.get("isMuted")?.takeUnless { it.isJsonNull }?.let { add("isMuted", it) }
            })
            for (field in listOf("mentionees", "hashtags", "tags", "links")) add(field, JsonArray())
            add("productTags", attachment.get("productTags")?.takeUnless { it.isJsonNull } ?: JsonArray())
            for (field in listOf("pinnedProductId", "editedAt")) remove(field)
            for (field in listOf("reactions", "reactedBy")) add(field, JsonObject())
            for (field in listOf("reactionsCount", "commentsCount", "flagCount")) addProperty(field, 0)
            add("children", JsonArray())
            addProperty("isDeleted", false)
            addProperty("createdAt", now.toString())
            addProperty("updatedAt", now.toString())
        }
        return postId
    }

    private fun edit(post: JsonObject, call: Call): JsonElement {
        val body = call.body
        synchronized(post) {
            for (field in listOf("data", "metadata", "mentionees", "hashtags", "tags", "links", "productTags", "pinnedProductId")) {
                when (val value = body.get(field)) {
                    null -> {}
                    is JsonNull -> post.remove(field)
                    else -> post.add(field, value)
                }
            }
            body.getAsJsonArray("attachments")?.let { attachments ->
                post.getAsJsonArray("children").forEach { posts.remove(it.asString) }
                val now = nextInstant()
                post.add("children", JsonArray().apply { attachments.forEach { add(child(post, it.asJsonObject, now)) } })
                post.addProperty("structureType", structureOf(post))
            }
            val now = now()
            if (body.keySet().any { it != "pinnedProductId" && it != "postId" }) post.addProperty("editedAt", now)
            post.addProperty("updatedAt", now)
        }
        return published(post, "post.updated", call.userId)
    }

    private fun delete(post: JsonObject, permanent: Boolean): JsonElement {
        val ids = listOf(post["postId"].asString) + post.getAsJsonArray("children").map { it.asString }
        if (permanent) {
            val event = answer(listOf(post), null)
            ids.forEach { posts.remove(it) }
            backend.publishEvent(post["path"].asString, "post.deleted", event)
        } else {
            ids.mapNotNull { posts[it] }.forEach { it.addProperty("isDeleted", true) }
            published(post, "post.deleted", null)
        }
        return JsonObject().apply { addProperty("success", true) }
    }

    /** Moves a post under review to [feedType]; a post not under review can't be reviewed. */
    private fun review(post: JsonObject, feedType: String, eventType: String): JsonElement {
        if (post["feedType"].asString != "reviewing") throw ApiError(400, 400000, "post is not under review")
        post.addProperty("feedType", feedType)
        return published(post, eventType, null)
    }

    private fun flag(post: JsonObject, userId: String, flagged: Boolean): JsonElement {
        val flaggers = flagsOf(post["postId"].asString)
        if (flagged) flaggers.add(userId) else flaggers.remove(userId)
        post.addProperty("flagCount", flaggers.size)
        return published(post, if (flagged) "post.flagged" else "post.unflagged", userId)
    }

    /** Publishes [eventType] on the post's topic and answers with the post as [viewer] sees it. */
    private fun published(post: JsonObject, eventType: String, viewer: String?): JsonElement {
        backend.publishEvent(post["path"].asString, eventType, answer(listOf(post), null))
        return answer(listOf(post), viewer)
    }

    // ---- reads

    private fun targetPosts(call: Call): JsonElement {
        val targetType = call.query("targetType") ?: throw ApiError(400, 400000, "missing targetType")
        val targetId = call.query("targetId") ?: throw ApiError(400, 400000, "missing targetId")
        if (targetType == "community" && backend.objects("community")[targetId] == null) {
            throw ApiError(404, 404000, "community not found: $targetId")
        }
        val feedTypes = call.queries("feedType").ifEmpty { listOf("published") }
        val found = posts.values.filter {
            it["targetType"].asString == targetType && it["targetId"].asString == targetId &&
                it["feedType"].asString in feedTypes
        }
        return page(call, filtered(call, sorted(call, found)), "options[limit]", "options[token]")
    }

    private fun userFeed(userId: String, call: Call): JsonElement {
        val sources = call.queries("includePostedFeed[]").ifEmpty { listOf("user") }
        val found = published().filter { post ->
            sources.any { source ->
                if (source == "user") post["targetType"].asString == "user" && post["targetId"].asString == userId
                else post["targetType"].asString == source && post["postedUserId"].asString == userId
            }
        }
        return page(call, filtered(call, sorted(call, found)), "options[limit]", "options[token]")
    }

    private fun search(call: Call): JsonElement {
        val hashtags = call.queries("hashtags[]").map { it.lowercase() }.toSet()
        val found = published().filter { post -> post.strings("hashtags").any { it.lowercase() in hashtags } }
        return page(call, filtered(call, inTarget(call, found).sortedByDescending { created(it) }), "options[limit]", "options[token]")
    }

    /** Posts whose text or title shares words with the query, those sharing the most first. */
    private fun semanticSearch(call: Call): JsonElement {
        val words = words(call.query("query") ?: throw ApiError(400, 400000, "missing query"))
        val scored = inTarget(call, published()).map { post ->
            val data = post.getAsJsonObject("data")
            post to (words(data.optional("text") ?: "") + words(data.optional("title") ?: "")).count { it in words }
        }
        val found = scored.filter { it.second > 0 }.sortedWith(compareByDescending<Pair<JsonObject, Int>> { it.second }
            .thenByDescending { created(it.first) }).map { it.first }
        return page(call, filtered(call, found), "options[limit]", "options[token]")
    }

    /** Posts of rooms that are live now, in the given targets ("global": every target), as one page. */
    private fun liveRooms(call: Call): JsonElement {
        val types = call.queries("targetTypes[]")
        val ids = call.queries("targetIds[]")
        val found = published().filter { post ->
            val room = post.getAsJsonObject("data").optional("roomId")?.let { backend.objects("room")[it] }
            post["dataType"].asString == "room" && room?.optional("status") == "live" &&
                ("global" in types || post["targetType"].asString in types) &&
                (ids.isEmpty() || post["targetId"].asString in ids)
        }.sortedByDescending { created(it) }
        val limit = call.query("options[limit]")?.toInt() ?: DEFAULT_LIMIT
        return answer(found.take(limit), call.userId)
    }

    private fun forYou(call: Call): JsonElement {
        if (backend.settings("forYouFeed").get("enabled")?.asBoolean == false) {
            throw ApiError(403, 403000, "the For You feed is disabled")
        }
        val limit = call.query("options[limit]")?.toInt() ?: DEFAULT_LIMIT
        val (snapshotId, start) = call.query("options[token]")?.let { token ->
            val (id, offset) = String(Base64.getUrlDecoder().decode(token)).split(':', limit = 2)
            val snapshot = snapshots[id]
            if (snapshot == null || snapshot.userId != call.userId || snapshot.expiresAt.isBefore(Instant.now())) {
                throw ApiError(400, 410000, "FEED_SNAPSHOT_EXPIRED")
            }
            id to offset.toInt()
        } ?: (ObjectId.get().toHexString().also {
            snapshots[it] = Snapshot(call.userId, ranked().map { post -> post["postId"].asString }, Instant.now().plusSeconds(600))
        } to 0)
        val snapshot = snapshots.getValue(snapshotId)
        val end = minOf(snapshot.postIds.size, start + limit)
        return answer(snapshot.postIds.subList(start, end).mapNotNull { posts[it] }, call.userId).apply {
            add("paging", JsonObject().apply {
                if (end < snapshot.postIds.size) {
                    addProperty("next", Base64.getUrlEncoder().encodeToString("$snapshotId:$end".toByteArray()))
                }
                addProperty("expiredAt", snapshot.expiresAt.toString())
            })
        }
    }

    /** The pins of a community, or the global ones ("pin" objects with targetType "global"), as one answer. */
    private fun pinned(call: Call, targetType: String, targetId: String?): JsonElement {
        val placement = call.query("placement")
        val pins = backend.objects("pin").values.filter {
            it["targetType"].asString == targetType && (targetId == null || it["targetId"].asString == targetId) &&
                (placement == null || it["placement"].asString == placement) && posts[it["referenceId"].asString] != null
        }.sortedByDescending { created(posts.getValue(it["referenceId"].asString)) }
        return answer(pins.map { posts.getValue(it["referenceId"].asString) }, call.userId).apply {
            remove("paging")
            add("pins", JsonArray().apply { pins.forEach { add(it) } })
            add("pinTargets", JsonArray().apply {
                pins.groupBy { it["targetType"].asString to it["targetId"].asString }.forEach { (target, targetPins) ->
                    add(JsonObject().apply {
                        addProperty("targetType", target.first)
                        addProperty("targetId", target.second)
                        addProperty("lastPinsUpdatedAt", targetPins.maxOf { it["pinnedAt"].asString })
                    })
                }
            })
        }
    }

    // ---- filters and order

    private fun published() = posts.values.filter { it["feedType"].asString == "published" && !it["isDeleted"].asBoolean }

    private fun inTarget(call: Call, found: List<JsonObject>) = found.filter { post ->
        call.query("targetType").let { it == null || post["targetType"].asString == it } &&
            call.query("targetId").let { it == null || post["targetId"].asString == it }
    }

    /**
     * The filters the queries share: isDeleted, dataTypes (when only parent posts match, a parent
     * also matches by its children's types), tags, matchingOnlyParentPost and includeMixedStructure.
     */
    private fun filtered(call: Call, found: List<JsonObject>): List<JsonObject> {
        val isDeleted = call.query("isDeleted")?.toBoolean()
        val dataTypes = call.queries("dataTypes[]")
        val tags = call.queries("tags[]")
        val onlyParents = call.query("matchingOnlyParentPost")?.toBoolean() ?: true
        val mixed = call.query("includeMixedStructure")?.toBoolean() ?: false
        return found.filter { post ->
            val parent = post.optional("parentPostId")?.let { posts[it] }
            (isDeleted == null || post["isDeleted"].asBoolean == isDeleted) &&
                (!onlyParents || parent == null) &&
                (dataTypes.isEmpty() || post["dataType"].asString in dataTypes ||
                    onlyParents && childTypes(post).any { it in dataTypes }) &&
                (tags.isEmpty() || post.strings("tags").any { it in tags }) &&
                (mixed || (parent ?: post).optional("structureType") != "mixed")
        }
    }

    private fun sorted(call: Call, found: List<JsonObject>) =
        if (call.query("sortBy") == "firstCreated") found.sortedBy { created(it) } else found.sortedByDescending { created(it) }

    /** Published parent posts by reactions and comments, the newest first among equals. */
    private fun ranked() = published().filter { it.optional("parentPostId") == null }
        .sortedWith(compareByDescending<JsonObject> { it["reactionsCount"].asInt + it["commentsCount"].asInt }
            .thenByDescending { created(it) })

    private fun page(call: Call, found: List<JsonObject>, limitKey: String, tokenKey: String): JsonElement {
        val page = pageOf(found, call.query(tokenKey), call.query(limitKey)?.toInt() ?: DEFAULT_LIMIT)
        return answer(page.items, call.userId).apply {
            add("paging", page.paging())
        }
    }

    // ---- answers

    /** The posts as [viewer] sees them, with their children and everything they name. */
    private fun answer(found: List<JsonObject>, viewer: String?): JsonObject {
        val children = found.flatMap { post -> post.getAsJsonArray("children").mapNotNull { posts[it.asString] } }
        val all = found + children
        fun ids(read: (JsonObject) -> List<String>) = all.flatMap(read).distinct()
        fun objects(kind: String, ids: List<String>) = JsonArray().apply {
            ids.mapNotNull { backend.objects(kind)[it] }.forEach { add(it.deepCopy()) }
        }
        return JsonObject().apply {
            add("posts", JsonArray().apply { found.forEach { add(render(it, viewer)) } })
            add("postChildren", JsonArray().apply { children.forEach { add(render(it, viewer)) } })
            add("users", JsonArray().apply {
                ids { listOf(it["postedUserId"].asString) + it.mentionedUserIds() }.mapNotNull { backend.findUser(it) }.forEach { add(it) }
            })
            add("files", objects("file", ids { it.getAsJsonObject("data").fileIds() }))
            add("feeds", JsonArray().apply { all.map { feed(it) }.distinctBy { it["feedId"].asString }.forEach { add(it) } })
            add("communities", objects("community", ids { listOfNotNull(it["targetId"].asString.takeIf { _ -> it["targetType"].asString == "community" }) }))
            add("rooms", objects("room", ids { listOfNotNull(it.getAsJsonObject("data").optional("roomId")) }))
            add("polls", JsonArray().apply {
                ids { listOfNotNull(it.getAsJsonObject("data").optional("pollId")) }.mapNotNull { backend.objects("poll")[it] }.forEach { add(pollAs(it, viewer)) }
            })
            add("videoStreamings", objects("stream", ids { listOfNotNull(it.getAsJsonObject("data").optional("streamId")) }))
            add("products", objects("product", ids { post ->
                post.getAsJsonArray("productTags").map { it.asJsonObject["productId"].asString } + listOfNotNull(post.optional("pinnedProductId"))
            }))
        }
    }

    /** A copy of the post for [viewer]: its feed, and the reactions of [viewer] as myReactions. */
    private fun render(post: JsonObject, viewer: String?): JsonObject = synchronized(post) { post.deepCopy() }.apply {
        moveReactedByToMyReactions(viewer)
        addProperty("feedId", feed(this)["feedId"].asString)
    }

    private fun feed(post: JsonObject) = JsonObject().apply {
        addProperty("feedId", "${post["targetType"].asString}/${post["targetId"].asString}/${post["feedType"].asString}")
        addProperty("feedType", post["feedType"].asString)
        addProperty("targetType", post["targetType"].asString)
        addProperty("targetId", post["targetId"].asString)
    }

    // ---- helpers

    private fun needsReview(targetType: String, targetId: String): Boolean {
        if (targetType != "community") return false
        val community = backend.objects("community")[targetId] ?: throw ApiError(404, 404000, "community not found: $targetId")
        return community.get("needApprovalOnPostCreation")?.takeUnless { it.isJsonNull }?.asBoolean == true
    }

    private fun targetPath(targetType: String, targetId: String): String {
        val target = if (targetType == "community") backend.objects("community")[targetId] else backend.findUser(targetId)
        return target?.optional("path") ?: "$targetType/$targetId"
    }

    private fun childTypes(post: JsonObject) =
        post.getAsJsonArray("children").mapNotNull { posts[it.asString]?.get("dataType")?.asString }.distinct()

    /** The type of a post's children when they share one, "mixed" when not, else its own data type. */
    private fun structureOf(post: JsonObject): String {
        val types = childTypes(post)
        return when {
            types.isEmpty() -> post["dataType"].asString
            types.size == 1 -> types.single()
            else -> "mixed"
        }
    }

    private fun created(post: JsonObject): Instant = Instant.parse(post["createdAt"].asString)

    private fun words(text: String) = text.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }.toSet()

    private fun JsonObject.strings(name: String): List<String> =
        get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

    private fun JsonObject.mentionedUserIds(): List<String> =
        get("mentionees")?.takeIf { it.isJsonArray }?.asJsonArray?.flatMap { it.asJsonObject.strings("userIds") } ?: emptyList()

    private fun JsonObject.fileIds(): List<String> = listOfNotNull(optional("fileId"), optional("thumbnailFileId")) +
        (getAsJsonObject("videoFileId")?.entrySet()?.map { it.value.asString } ?: emptyList())

    private companion object {
        const val DEFAULT_LIMIT = 20
    }
}
