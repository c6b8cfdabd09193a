/*
 * Gives the topic for a message, its own path, as a Single that emits at once.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage

import io.reactivex.rxjava3.core.Single

class MessageTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(message: AmityMessage): Single<String> {
        return Single.just(message.path)
    }
}
