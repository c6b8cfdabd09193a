package com.elvivik.socialcloud.sdk.api.social.post.query

/**
 * Where posts of a user's feed were posted; value is the includePostedFeed value sent to the server.
 */
enum class AmityFeedSource(val value: String) {
    USER("user")
}
