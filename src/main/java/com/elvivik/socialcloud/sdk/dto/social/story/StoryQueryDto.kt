package com.elvivik.socialcloud.sdk.dto.social.story

import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import com.google.gson.annotations.SerializedName

/**
 * The server's answer about stories: the stories, their targets and the cursors of the page.
 */
class StoryQueryDto(
    @SerializedName("stories") val stories: List<StoryDto>? = null,
    @SerializedName("storyTargets") val storyTargets: List<StoryTargetDto>? = null,
    @SerializedName("paging") val paging: UserFeedQueryTokenEntity? = null
)
