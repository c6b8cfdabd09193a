/*
 * Gives the topic for comment events, the comment's own path, as a Single.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.core.events.AmityCommentEvents
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment

import io.reactivex.rxjava3.core.Single

class CommentTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(comment: AmityComment, events: AmityCommentEvents): Single<String> {
        // Used as a value without else, so every event value needs its own branch here.
        val topic = when (events) {
            AmityCommentEvents.COMMENT -> comment.path
        }
        return Single.just(topic)
    }
}
