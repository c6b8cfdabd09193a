package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import com.google.gson.annotations.SerializedName

/**
 * The server's answer about comments (a write, a page of a query, or a comment event): the
 * comments with their creators and files, and the cursors of the page.
 */
class EkoCommentAndUserListDto(
    @SerializedName("comments") val comments: List<EkoCommentDto>? = null,
    @SerializedName("users") val users: List<EkoUserDto> = listOf(),
    @SerializedName("files") val files: List<EkoFileDto> = listOf(),
    @SerializedName("paging") val paging: UserFeedQueryTokenEntity? = null
)
