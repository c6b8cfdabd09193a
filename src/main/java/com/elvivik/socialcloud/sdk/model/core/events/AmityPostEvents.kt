package com.elvivik.socialcloud.sdk.model.core.events

/**
 * Passed with the post to PostTopicGeneratorUseCase when a POST topic builds its topic string.
 */
enum class AmityPostEvents {

    /**
     * Subscribe to events of the post itself
     */
    POST,

    /**
     * Subscribe to events of the post's comments
     */
    COMMENTS,
}
