/*
 * Gives the topic for a channel, which is the channel's own path, as a Single that emits at once.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel

import io.reactivex.rxjava3.core.Single

class ChannelTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(channel: AmityChannel): Single<String> {
        return Single.just(channel.path)
    }
}
