/*
 * Maps a user and an event kind to a topic: the user's path, either alone or with a post suffix.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.core.events.AmityUserEvents
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

import io.reactivex.rxjava3.core.Single

class UserTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(user: AmityUser, events: AmityUserEvents): Single<String> {
        // The when covers every AmityUserEvents value, so a new value fails to compile until it
        // gets a branch.
        val topic = when (events) {
            AmityUserEvents.USER -> user.path
            AmityUserEvents.POSTS -> "${user.path}/post/+"
            AmityUserEvents.POSTS_AND_COMMENTS -> "${user.path}/post/#"
        }
        return Single.just(topic)
    }
}
