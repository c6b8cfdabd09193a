package com.elvivik.socialcloud.sdk.model.core.follow

/**
 * The state of one user's relation to another; apiKey is the form the server and the database use.
 */
enum class AmityFollowStatus(val apiKey: String) {
    BLOCKED("blocked")
}
