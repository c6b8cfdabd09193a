/*
 * Builds the topic string for a sub-channel: the sub-channel's path as it stands, emitted once by
 * a Single.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel

import io.reactivex.rxjava3.core.Single

class SubChannelTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(subChannel: AmitySubChannel): Single<String> {
        return Single.just(subChannel.path)
    }
}
