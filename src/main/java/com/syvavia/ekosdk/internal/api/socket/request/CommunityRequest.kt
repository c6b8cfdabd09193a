package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The body of a community create or update. A null field is not sent, so an update changes only
 * the fields it is given.
 */
internal data class CommunityRequest(
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("categoryIds") val categoryIds: List<String>?,
    @SerializedName("isPublic") val isPublic: Boolean?,
    @SerializedName("metadata") val metadata: JsonObject?,
    @SerializedName("userIds") val userIds: List<String>?,
    @SerializedName("avatarFileId") val avatarFileId: String?,
    @SerializedName("needApprovalOnPostCreation") val needApprovalOnPostCreation: Boolean?,
    @SerializedName("onlyAdminCanPost") val onlyAdminCanPost: Boolean?,
    @SerializedName("allowCommentInStory") val allowCommentInStory: Boolean?,
    @SerializedName("isDiscoverable") val isDiscoverable: Boolean?,
    @SerializedName("requiresJoinApproval") val requiresJoinApproval: Boolean?,
    @SerializedName("tags") val tags: List<String>?
)
