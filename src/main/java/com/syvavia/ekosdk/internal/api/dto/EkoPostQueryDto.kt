/*
 * Carries one post query response as Gson reads it: the matched posts with their related comments,
 * users, files, communities, categories, memberships, feeds, streams, polls, rooms and products,
 * plus a paging token entity. Every parameter has a default, so Kotlin provides a no-arg
 * constructor, and a key missing from the JSON leaves its list empty rather than null.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.elvivik.socialcloud.sdk.dto.video.RoomDto
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import com.google.gson.annotations.SerializedName

/**
 * Child posts arrive under postChildren but are read as children, and videoStreamings as streams.
 * Unlike the lists, reactor, productTags and pinnedProduct stay null when absent.
 */
data class EkoPostQueryDto(
        @SerializedName("posts") val posts: List<EkoPostDto> = listOf(),
        @SerializedName("comments") val comments: List<EkoCommentDto> = listOf(),
        @SerializedName("users") val users: List<EkoUserDto> = listOf(),
        @SerializedName("paging") val paging: UserFeedQueryTokenEntity = UserFeedQueryTokenEntity(),
        @SerializedName("postChildren") val children: List<EkoPostDto> = listOf(),
        @SerializedName("files") val files: List<EkoFileDto> = listOf(),
        @SerializedName("communities") val communities: List<EkoCommunityDto> = listOf(),
        @SerializedName("categories") val categories: List<EkoCommunityCategoryDto> = listOf(),
        @SerializedName("communityUsers") val communityUsers: List<EkoCommunityMembershipDto> = listOf(),
        @SerializedName("feeds") val feeds: List<EkoFeedDto> = listOf(),
        @SerializedName("videoStreamings") val streams: List<EkoStreamDto> = listOf(),
        @SerializedName("polls") val polls: List<EkoPollDto> = listOf(),
        @SerializedName("rooms") val rooms: List<RoomDto> = listOf(),
        @SerializedName("reactor") val reactor: EkoReactorDto? = null,
        @SerializedName("products") val products: List<ProductDto> = listOf(),
        @SerializedName("productTags") val productTags: List<AmityProductTag.Media>? = null,
        @SerializedName("pinnedProduct") val pinnedProduct: ProductDto? = null
)
