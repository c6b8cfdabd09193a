/*
 * Gives the current user's marker topic for one sub-channel, channel id before sub-channel id; for
 * example, chat/user/u1/marker/c1/s1.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient

import io.reactivex.rxjava3.core.Single

class SubChannelMarkerTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(subChannelId: String, channelId: String): Single<String> {
        return Single.just("chat/user/${AmityCoreClient.getUserId()}/marker/$channelId/$subChannelId")
    }
}
