// Part of the stand-in backend (see StandInBackend.kt): communities, their members and the community
// categories. Communities and memberships live in backend.objects ("community", and "membership" under
// "<communityId>:<userId>") for the other parts to read; categories, which the network's console makes, are
// this part's own.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.bson.types.ObjectId
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

internal class CommunityRoutes(private val backend: StandInBackend) : Routes {

    companion object {
        /** The role the creator of a community gets: it may edit the community and add or remove members. */
        const val MODERATOR = "community-moderator"

        /** The fields a community is created with and an update may change. */
        private val FIELDS = listOf(
            "displayName", "description", "isPublic", "isDiscoverable", "requiresJoinApproval", "onlyAdminCanPost",
            "needApprovalOnPostCreation", "allowCommentInStory", "metadata", "avatarFileId", "categoryIds", "tags"
        )
    }

    private val communities get() = backend.objects("community")
    private val memberships get() = backend.objects("membership")
    private val categories = ConcurrentHashMap<String, JsonObject>()

    /** Adds a category as the network's console does, and gives its id. */
    fun addCategory(name: String): String {
        val id = ObjectId.get().toHexString()
        categories[id] = JsonObject().apply {
            addProperty("categoryId", id)
            addProperty("name", name)
            add("metadata", JsonObject())
            addProperty("isDeleted", false)
            addProperty("createdAt", now())
            addProperty("updatedAt", now())
        }
        return id
    }

    override fun route(call: Call): JsonElement? {
        call.match("GET /api/v3/communities/list")?.let {
            val found = call.queries("communityIds[]").mapNotNull { communities[it] }
            return answer(found, found.mapNotNull { membership(it.id, call.userId) }, call.userId)
        }
        call.match("POST /api/v3/communities")?.let { return create(call) }
        call.match("PUT /api/v3/communities/{communityId}")?.let { return update(call, community(it)) }
        (call.match("GET /api/v3/communities") ?: call.match("GET /api/v1/search/communities"))?.let { return query(call) }
        call.match("GET /api/v3/communities/{communityId}/users")?.let { return queryMembers(call, community(it)) }
        call.match("POST /api/v3/communities/{communityId}/join")?.let { return join(call, community(it)) }
        call.match("DELETE /api/v3/communities/{communityId}/leave")?.let {
            val community = community(it)
            if (!isMember(community.id, call.userId)) throw ApiError(400, 400000, "not a member of ${community.id}")
            return changed(community, listOf(setMembership(community.id, call.userId, "none")), "community.left", call.userId)
        }
        call.match("POST /api/v3/communities/{communityId}/users")?.let {
            val community = moderated(community(it), call.userId)
            val added = call.body.getAsJsonArray("userIds").map { id ->
                setMembership(community.id, backend.user(id.asString, null)["userId"].asString, "member")
            }
            return changed(community, added, "community.userAdded", call.userId)
        }
        call.match("DELETE /api/v3/communities/{communityId}/users")?.let {
            val community = moderated(community(it), call.userId)
            val removed = call.queries("userIds[]").filter { id -> membership(community.id, id) != null }
                .map { id -> setMembership(community.id, id, "none") }
            return changed(community, removed, "community.userRemoved", call.userId)
        }
        call.match("GET /api/v3/community-categories")?.let {
            val all = categories.values.filter { category -> isDeletedMatches(call, category) }
            return call.page(sorted(all, call.query("sortBy"), "name", "categoryId")) { items ->
                JsonObject().apply { add("categories", JsonArray().apply { items.forEach { category -> add(category.deepCopy()) } }) }
            }
        }
        return null
    }

    private fun create(call: Call): JsonElement {
        val displayName = call.body.required("displayName")
        if (displayName.isBlank()) throw ApiError(400, 400000, "displayName is blank")
        val id = ObjectId.get().toHexString()
        val community = JsonObject().apply {
            addProperty("communityId", id)
            addProperty("_id", id)
            addProperty("path", "social/community/$id")
            addProperty("userId", call.userId)
            addProperty("description", "")
            listOf("isPublic", "isDiscoverable", "requiresJoinApproval", "onlyAdminCanPost", "needApprovalOnPostCreation",
                "allowCommentInStory", "isOfficial", "isDeleted").forEach { addProperty(it, false) }
            add("metadata", JsonObject())
            add("categoryIds", JsonArray())
            add("tags", JsonArray())
            addProperty("postsCount", 0)
            addProperty("createdAt", now())
            addProperty("updatedAt", now())
        }
        copyFields(call.body, community)
        communities[id] = community
        val members = listOf(setMembership(id, call.userId, "member", listOf(MODERATOR))) +
            (call.body.getAsJsonArray("userIds") ?: JsonArray()).map {
                setMembership(id, backend.user(it.asString, null)["userId"].asString, "member")
            }
        return answer(listOf(community), members, call.userId)
    }

    /** Changes the fields the request gives, and only those. */
    private fun update(call: Call, community: JsonObject): JsonElement {
        moderated(community, call.userId)
        synchronized(community) {
            copyFields(call.body, community)
            community.addProperty("updatedAt", now())
            community.addProperty("editedAt", now())
        }
        backend.publishEvent(community["path"].asString, "community.updated", answer(listOf(community), emptyList(), null))
        return answer(listOf(community), listOfNotNull(membership(community.id, call.userId)), call.userId)
    }

    /** A community needing approval takes a join as a pending request; a banned user may not join. */
    private fun join(call: Call, community: JsonObject): JsonElement {
        val state = membership(community.id, call.userId)?.get("communityMembership")?.asString
        if (state == "banned") throw ApiError(403, 403000, "banned from ${community.id}")
        if (state == "member") return answer(listOf(community), listOfNotNull(membership(community.id, call.userId)), call.userId)
        if (community.flag("requiresJoinApproval")) {
            return answer(listOf(community), listOf(setMembership(community.id, call.userId, "pending")), call.userId)
        }
        return changed(community, listOf(setMembership(community.id, call.userId, "member")), "community.joined", call.userId)
    }

    private fun query(call: Call): JsonElement {
        val userId = call.userId
        val keyword = call.query("keyword")?.lowercase()
        val tags = call.queries("tags[]")
        val includeDiscoverable = call.query("includeDiscoverablePrivateCommunity").toBoolean()
        val found = communities.values.filter { community ->
            val member = isMember(community.id, userId)
            (community.flag("isPublic") || member || includeDiscoverable && community.flag("isDiscoverable")) &&
                (keyword == null || community["displayName"].asString.lowercase().contains(keyword)) &&
                (call.query("categoryId")?.let { id -> community.strings("categoryIds").contains(id) } ?: true) &&
                (tags.isEmpty() || community.strings("tags").any { it in tags }) &&
                isDeletedMatches(call, community) &&
                when (call.query("filter")) {
                    "member" -> member
                    "notMember" -> !member
                    else -> true
                }
        }
        return call.page(sorted(found, call.query("sortBy"), "displayName", "communityId")) { items ->
            answer(items, items.mapNotNull { membership(it.id, userId) }, userId)
        }
    }

    private fun queryMembers(call: Call, community: JsonObject): JsonElement {
        val states = call.queries("memberships[]")
        val roles = call.queries("roles[]")
        val search = call.query("search")?.lowercase()
        val found = memberships.values.filter { membership ->
            val user = backend.findUser(membership["userId"].asString)
            membership["communityId"].asString == community.id &&
                (states.isEmpty() || membership["communityMembership"].asString in states) &&
                (roles.isEmpty() || membership.strings("roles").any { it in roles }) &&
                (search == null || user?.get("displayName")?.asString?.lowercase()?.contains(search) == true) &&
                (call.query("isDeleted")?.let { user?.get("isDeleted")?.asBoolean == it.toBoolean() } ?: true)
        }
        val byCreation = found.sortedWith(compareBy({ Instant.parse(it["createdAt"].asString) }, { it["userId"].asString }))
        val ordered = when (call.query("sortBy")) {
            "displayName" -> found.sortedBy { backend.findUser(it["userId"].asString)?.get("displayName")?.asString?.lowercase() }
            "lastCreated" -> byCreation.reversed()
            "lastJoin" -> byCreation.sortedByDescending { it["lastJoin"]?.takeUnless { j -> j.isJsonNull }?.asString?.let(Instant::parse) }
            else -> byCreation
        }
        return call.page(ordered) { answer(listOf(community), it, call.userId) }
    }

    /** Answers a membership change and tells the community's subscribers of it. */
    private fun changed(community: JsonObject, changed: List<JsonObject>, eventType: String, userId: String): JsonElement {
        backend.publishEvent(community["path"].asString, eventType, answer(listOf(community), changed, null))
        return answer(listOf(community), changed, userId)
    }

    /**
     * The communities as [userId] sees them (isJoined is left out for no one in particular, as in events), with
     * the memberships given and the users they name.
     */
    private fun answer(found: List<JsonObject>, members: List<JsonObject>, userId: String?): JsonObject = JsonObject().apply {
        add("communities", JsonArray().apply {
            found.forEach { community ->
                add(synchronized(community) { community.deepCopy() }.apply {
                    userId?.let { addProperty("isJoined", isMember(id, it)) }
                    addProperty("membersCount", memberships.values.count { m ->
                        m["communityId"].asString == id && m["communityMembership"].asString == "member"
                    })
                })
            }
        })
        add("communityUsers", JsonArray().apply { members.forEach { add(it.deepCopy()) } })
        add("users", JsonArray().apply {
            (members.map { it["userId"].asString } + found.mapNotNull { it.optional("userId") }).distinct()
                .mapNotNull { backend.findUser(it) }.forEach { add(it.deepCopy()) }
        })
    }

    /** Sets the state of [userId] in the community; a member who leaves or is removed loses its roles. */
    internal fun setMembership(communityId: String, userId: String, state: String, roles: List<String> = emptyList()): JsonObject {
        val membership = memberships.computeIfAbsent("$communityId:$userId") {
            JsonObject().apply {
                addProperty("communityId", communityId)
                addProperty("userId", userId)
                add("roles", JsonArray())
                add("permissions", JsonArray())
                addProperty("createdAt", now())
            }
        }
        synchronized(membership) {
            if (state == "member" && membership["communityMembership"]?.asString != "member") {
                membership.addProperty("lastJoin", now())
            }
            membership.addProperty("communityMembership", state)
            membership.addProperty("isBanned", state == "banned")
            if (state != "member" || roles.isNotEmpty()) {
                membership.add("roles", JsonArray().apply { roles.forEach { add(it) } })
            }
            membership.addProperty("updatedAt", now())
            return membership
        }
    }

    private fun community(path: Map<String, String>): JsonObject {
        val id = path.getValue("communityId")
        return communities[id]?.takeUnless { it.flag("isDeleted") } ?: throw ApiError(404, 404000, "community not found: $id")
    }

    private fun moderated(community: JsonObject, userId: String): JsonObject {
        val roles = membership(community.id, userId)?.takeIf { isMember(community.id, userId) }?.strings("roles")
        if (roles?.contains(MODERATOR) != true) throw ApiError(403, 403000, "not a moderator of ${community.id}")
        return community
    }

    private fun membership(communityId: String, userId: String): JsonObject? = memberships["$communityId:$userId"]

    private fun isMember(communityId: String, userId: String) =
        membership(communityId, userId)?.get("communityMembership")?.asString == "member"

    private fun copyFields(from: JsonObject, to: JsonObject) {
        FIELDS.forEach { name -> from[name]?.takeUnless { it.isJsonNull }?.let { to.add(name, it.deepCopy()) } }
    }

    /** [byName] ascending without case, or by creation (ids made later sort later) for "firstCreated" or "lastCreated". */
    private fun sorted(items: List<JsonObject>, sortBy: String?, byName: String, id: String): List<JsonObject> = when (sortBy) {
        "firstCreated" -> items.sortedBy { it[id].asString }
        "lastCreated" -> items.sortedByDescending { it[id].asString }
        else -> items.sortedBy { it[byName].asString.lowercase() }
    }

    private fun isDeletedMatches(call: Call, item: JsonObject) =
        call.query("isDeleted")?.let { item.flag("isDeleted") == it.toBoolean() } ?: true

    private val JsonObject.id: String get() = this["communityId"].asString

    /** A boolean field, false when it is absent, as in a community another part or a test put in place. */
    private fun JsonObject.flag(name: String) = optional(name)?.toBoolean() == true

    private fun JsonObject.strings(name: String) = getAsJsonArray(name)?.map { it.asString } ?: emptyList()
}
