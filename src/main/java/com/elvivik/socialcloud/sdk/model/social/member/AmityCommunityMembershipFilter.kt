package com.elvivik.socialcloud.sdk.model.social.member

/**
 * Which members a membership query lists, by the membership states each filter takes in.
 */
enum class AmityCommunityMembershipFilter(internal val memberships: List<AmityCommunityMembership>) {
    ALL(listOf(AmityCommunityMembership.MEMBER, AmityCommunityMembership.BANNED)),
    MEMBER(listOf(AmityCommunityMembership.MEMBER)),
    BANNED(listOf(AmityCommunityMembership.BANNED))
}
