package com.elvivik.socialcloud.sdk.api.social.post.query

/**
 * Order of a user's feed; apiKey is the sortBy value sent to the server.
 */
enum class AmityUserFeedSortOption(val apiKey: String) {
    LAST_CREATED("lastCreated"),
    FIRST_CREATED("firstCreated")
}
