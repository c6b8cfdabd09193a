/*
 * Holds a community as parsed from JSON, with every field mutable and nullable so a partial
 * payload still produces an object.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

class EkoCommunityDto : EkoObjectDto() {
    var communityId: String? = null
    /**
     * mid takes the JSON key _id and is kept apart from communityId.
     */
    @SerializedName("_id")
    var mid: String? = null
    var path: String? = null
    var channelId: String? = null
    var userId: String? = null
    var categoryIds: EkoCategoryIds? = null
    var displayName: String? = null
    var description: String? = null
    /**
     * Keys missing from the JSON leave these starting values, so flags read false and counts read
     * 0, whereas isJoined, isDiscoverable and requiresJoinApproval stay null when absent.
     */
    var isOfficial: Boolean? = false
    var isPublic: Boolean? = false
    var onlyAdminCanPost: Boolean? = false
    var tags: AmityTags? = null
    var metadata: JsonObject? = null
    var avatarFileId: String? = null
    var postsCount: Int? = 0
    var membersCount: Int? = 0
    var isJoined: Boolean? = null
    var isDeleted: Boolean? = false
    var needApprovalOnPostCreation: Boolean? = false
    var allowCommentInStory: Boolean? = false
    var editedAt: DateTime? = null
    var networkId: String? = null
    var isDiscoverable: Boolean? = null
    var requiresJoinApproval: Boolean? = null
    var type: String? = null
}
