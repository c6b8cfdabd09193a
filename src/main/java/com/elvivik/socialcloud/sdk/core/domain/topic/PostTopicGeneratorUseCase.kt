/*
 * Gives the topic for post events, built from the post's path, as a Single.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.core.events.AmityPostEvents
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

import io.reactivex.rxjava3.core.Single

class PostTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(post: AmityPost, events: AmityPostEvents): Single<String> {
        val topic = when (events) {
            AmityPostEvents.POST -> post.path
            // For example, path p1 gives p1/comment/+ for COMMENTS, while POST uses the path
            // unchanged.
            AmityPostEvents.COMMENTS -> "${post.path}/comment/+"
        }
        return Single.just(topic)
    }
}
