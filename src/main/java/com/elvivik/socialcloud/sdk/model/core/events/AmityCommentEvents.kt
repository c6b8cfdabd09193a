package com.elvivik.socialcloud.sdk.model.core.events

/**
 * Passed with the comment to CommentTopicGeneratorUseCase when a COMMENT topic builds its topic
 * string.
 */
enum class AmityCommentEvents {

    /**
     * Subscribe to events of the comment itself
     */
    COMMENT,
}
