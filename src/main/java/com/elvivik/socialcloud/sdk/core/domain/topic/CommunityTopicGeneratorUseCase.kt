/*
 * Gives the topic for community events, built from the community's path, as a Single.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.core.events.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity

import io.reactivex.rxjava3.core.Single

class CommunityTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(community: AmityCommunity, events: AmityCommunityEvents): Single<String> {
        val topic = when (events) {
            AmityCommunityEvents.COMMUNITY -> community.path
            // For example, path c1 gives c1/post/+ for POSTS and c1/post/# for POSTS_AND_COMMENTS.
            AmityCommunityEvents.POSTS -> "${community.path}/post/+"
            AmityCommunityEvents.POSTS_AND_COMMENTS -> "${community.path}/post/#"
        }
        return Single.just(topic)
    }
}
