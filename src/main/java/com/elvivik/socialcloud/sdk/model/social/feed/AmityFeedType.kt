package com.elvivik.socialcloud.sdk.model.social.feed

/**
 * The feed a post sits in; apiKey is the value the server and the post table use.
 */
enum class AmityFeedType(val apiKey: String) {
    PUBLISHED("published"),
    DECLINED("declined"),
    NONE("none")
}
