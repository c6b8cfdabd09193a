package com.elvivik.socialcloud.sdk.api.social.post.query

/**
 * Where a post query looks: a community's feed or a user's posts.
 */
class AmityPostQueryTarget {

    fun targetCommunity(communityId: String): AmityCommunityPostQuery.Builder =
        AmityCommunityPostQuery.Builder(communityId)

    fun targetUser(userId: String): AmityUserPostQuery.Builder = AmityUserPostQuery.Builder(userId)
}
