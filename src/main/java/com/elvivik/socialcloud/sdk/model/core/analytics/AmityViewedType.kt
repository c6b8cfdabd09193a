package com.elvivik.socialcloud.sdk.model.core.analytics

/**
 * A kind of item whose viewers can be listed; apiKey is the value sent to the server.
 */
enum class AmityViewedType(val apiKey: String) {
    POST("post"),
    STORY("story"),
    COMMENT("comment"),
    MESSAGE("message")
}
