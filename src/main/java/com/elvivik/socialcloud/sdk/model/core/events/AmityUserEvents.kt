package com.elvivik.socialcloud.sdk.model.core.events

/**
 * Passed with the user to UserTopicGeneratorUseCase when a USER topic builds its topic string.
 */
enum class AmityUserEvents {

    /**
     * Subscribe to events of the user itself
     */
    USER,

    /**
     * Subscribe to events of the user's posts
     */
    POSTS,

    /**
     * Subscribe to events of the user's posts and of their comments
     */
    POSTS_AND_COMMENTS,
}
