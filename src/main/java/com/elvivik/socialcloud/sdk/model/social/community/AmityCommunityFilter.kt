package com.elvivik.socialcloud.sdk.model.social.community

/**
 * Which communities a query lists: all it may see, those the user is a member of, or the others.
 */
enum class AmityCommunityFilter(val apiKey: String) {
    ALL("all"),
    MEMBER("member"),
    NOT_MEMBER("notMember")
}
