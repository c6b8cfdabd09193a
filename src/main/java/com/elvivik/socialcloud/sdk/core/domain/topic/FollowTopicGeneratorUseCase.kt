/*
 * Gives the topic for the current user's follower or following events, using the id
 * AmityCoreClient reports at call time.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.events.AmityFollowEvents

import io.reactivex.rxjava3.core.Single

class FollowTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(events: AmityFollowEvents): Single<String> {
        // For example, user u1 gives social/user/u1/followers for MY_FOLLOWERS.
        val userPath = "social/user/${AmityCoreClient.getUserId()}"
        val topic = when (events) {
            AmityFollowEvents.MY_FOLLOWERS -> "$userPath/followers"
            AmityFollowEvents.MY_FOLLOWINGS -> "$userPath/followings"
        }
        return Single.just(topic)
    }
}
