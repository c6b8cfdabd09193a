package com.syvavia.ekosdk.internal.api.dto

/**
 * A user's follower, following and pending counts; a count the server leaves out is null.
 */
class EkoFollowCountDto(
        val userId: String = "",
        val followerCount: Int? = null,
        val followingCount: Int? = null,
        val pendingCount: Int? = null
)
