package com.elvivik.socialcloud.sdk.dto.social.story

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A user or community with stories: when its latest story expires, and the latest one the
 * current user has seen.
 */
class StoryTargetDto(
    @SerializedName("targetType") val targetType: String? = null,
    @SerializedName("targetPublicId") val targetPublicId: String? = null,
    @SerializedName("lastStoryExpiresAt") val lastStoryExpiresAt: DateTime? = null,
    @SerializedName("lastStorySeenExpiresAt") val lastStorySeenExpiresAt: DateTime? = null,
    @SerializedName("targetUpdatedAt") val targetUpdatedAt: DateTime? = null
)
