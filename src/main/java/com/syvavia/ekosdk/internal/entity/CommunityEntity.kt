/*
 * Stores a community as a Room row whose columns are mutable and mostly nullable, so a missing
 * flag or count stays null rather than false or zero. Only communityId, mid, path, tags and
 * categoryIds have non-null defaults.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Keyed by communityId; mid holds the server's internal `_id` of the community.
 */
@Entity(tableName = "community", primaryKeys = ["communityId"])
class CommunityEntity : EkoObject() {
    /**
     * Reads communityId, not mid, so the id matches the primary key.
     */
    override val id: String
        get() = communityId

    var communityId: String = ""
    var mid: String = ""
    var path: String = ""
    var channelId: String? = null
    var userId: String? = null
    var displayName: String? = null
    var description: String? = null
    var avatarFileId: String? = null
    var isOfficial: Boolean? = null
    var isPublic: Boolean? = null
    var onlyAdminCanPost: Boolean? = null
    var tags: List<String> = emptyList()
    var metadata: JsonObject? = null
    var postsCount: Int? = null
    var membersCount: Int? = null
    var isJoined: Boolean? = null
    var isDeleted: Boolean? = null
    var needApprovalOnPostCreation: Boolean? = null
    var allowCommentInStory: Boolean? = null
    /**
     * Unlike the comment row's epoch default, editedAt is null until set.
     */
    var editedAt: DateTime? = null
    var isDiscoverable: Boolean? = null
    var requiresJoinApproval: Boolean? = null
    var communityType: String? = null
    var categoryIds: List<String> = emptyList()
}
