package com.elvivik.socialcloud.sdk.model.core.follow

/**
 * A user's follower and following counts, and the follow requests awaiting the user's approval.
 * status is the current user's relation towards the user, null in the current user's own info.
 */
data class AmityFollowInfo(
    val followerCount: Int,
    val followingCount: Int,
    val pendingCount: Int,
    val status: AmityFollowStatus?
)
