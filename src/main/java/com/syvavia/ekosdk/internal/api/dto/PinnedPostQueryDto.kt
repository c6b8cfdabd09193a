package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.elvivik.socialcloud.sdk.dto.video.RoomDto
import com.google.gson.annotations.SerializedName

/**
 * Response of the pinned post query: the pins and pin targets together with
 * every entity they reference.
 */
internal data class PinnedPostQueryDto(
        @SerializedName("pinTargets")
        val pinTargets: List<PinTargetDto> = emptyList(),
        @SerializedName("pins")
        val pins: List<PinDto> = emptyList(),
        @SerializedName("posts")
        val posts: List<EkoPostDto> = emptyList(),
        @SerializedName("comments")
        val comments: List<EkoCommentDto> = emptyList(),
        @SerializedName("users")
        val users: List<EkoUserDto> = emptyList(),
        @SerializedName("postChildren")
        val children: List<EkoPostDto> = emptyList(),
        @SerializedName("files")
        val files: List<EkoFileDto> = emptyList(),
        @SerializedName("communities")
        val communities: List<EkoCommunityDto> = emptyList(),
        @SerializedName("categories")
        val categories: List<EkoCommunityCategoryDto> = emptyList(),
        @SerializedName("communityUsers")
        val communityUsers: List<EkoCommunityMembershipDto> = emptyList(),
        @SerializedName("feeds")
        val feeds: List<EkoFeedDto> = emptyList(),
        @SerializedName("videoStreamings")
        val streams: List<EkoStreamDto> = emptyList(),
        @SerializedName("polls")
        val polls: List<EkoPollDto> = emptyList(),
        @SerializedName("rooms")
        val rooms: List<RoomDto> = emptyList(),
        @SerializedName("reactor")
        val reactor: EkoReactorDto? = null
)
