/*
 * Each type pairs the key that selects its link pattern with the braced placeholder that is
 * replaced by the content ID.
 */
package com.elvivik.socialcloud.sdk.model.core.shareablelink

/**
 * Content types that support shareable links.
 */
enum class AmitySharableContentType(
    internal val backendKey: String,
    internal val placeholder: String
) {
    POST("posts", "postId"),
    COMMUNITY("communities", "communityId"),
    USER("users", "userId"),
    LIVESTREAM("livestream", "livestream"),
    EVENT("events", "eventId")
}
