package com.elvivik.socialcloud.sdk.model.core.events

/**
 * topicCount is how many topics each feature subscribes to. Every entry is a system feature
 * enabled by default, e.g. CHAT uses 3.
 */
enum class AmityAutoSubscription(
    internal val topicCount: Int,
    internal val isSystem: Boolean = true,
    internal val defaultEnabled: Boolean = true  // auto-subscribers are enabled by default
) {
    /**
     * Listens to chat topics
     */
    CHAT(3, isSystem = true, defaultEnabled = true),

    /**
     * Listens to network events
     */
    NETWORK(1, isSystem = true, defaultEnabled = true),

    /**
     * Listens to video stream events
     */
    LIVESTREAM(1, isSystem = true, defaultEnabled = true),

    /**
     * Listens to events when current user blocks or is blocked by another user.
     */
    BLOCK(2, isSystem = true, defaultEnabled = true),
}
