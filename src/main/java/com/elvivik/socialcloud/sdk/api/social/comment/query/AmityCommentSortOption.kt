package com.elvivik.socialcloud.sdk.api.social.comment.query

/**
 * Order of a comment query; apiKey is the sortBy value sent to the server.
 */
enum class AmityCommentSortOption(val apiKey: String) {
    LAST_CREATED("lastCreated"),
    FIRST_CREATED("firstCreated")
}
