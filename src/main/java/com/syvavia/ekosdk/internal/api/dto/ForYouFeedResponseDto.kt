/*
 * Models the body of a for-you feed reply, with each JSON key bound through Gson's
 * @SerializedName, so keys such as videoStreamings and postChildren fill streams and children.
 * Every list defaults to empty and paging to null when the class is built in Kotlin without those
 * arguments. The posts travel together with their related comments, users, files, communities and
 * other lists, and toEkoPostQueryDto repackages them into the general post query shape.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.elvivik.socialcloud.sdk.dto.video.RoomDto
import com.google.gson.annotations.SerializedName

/**
 * For You Feed Response DTO
 */
data class ForYouFeedResponseDto(
    @SerializedName("posts")
    val posts: List<EkoPostDto> = emptyList(),

    @SerializedName("feedMetadata")
    val feedMetadata: List<ForYouFeedMetadataDto> = emptyList(),

    @SerializedName("paging")
    val paging: ForYouFeedPagingDto? = null,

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

    @SerializedName("products")
    val products: List<ProductDto> = emptyList()
) {
    /**
     * Converts this DTO to [EkoPostQueryDto].
     * feedMetadata and paging are not carried over.
     */
    fun toEkoPostQueryDto(): EkoPostQueryDto {
        // Arguments are passed by name, so the parameter order of EkoPostQueryDto does not matter;
        // any list field added to this class must also be added here, or its data never reaches
        // the query DTO.
        return EkoPostQueryDto(
            posts = posts,
            comments = comments,
            users = users,
            children = children,
            files = files,
            communities = communities,
            categories = categories,
            communityUsers = communityUsers,
            feeds = feeds,
            streams = streams,
            polls = polls,
            rooms = rooms,
            products = products
        )
    }
}
