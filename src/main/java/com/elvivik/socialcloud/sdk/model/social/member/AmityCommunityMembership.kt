package com.elvivik.socialcloud.sdk.model.social.member

/**
 * A user's membership state in a community; value is the server's name for it.
 */
enum class AmityCommunityMembership(val value: String) {
    MEMBER("member"),
    NONE("none"),
    BANNED("banned")
}
