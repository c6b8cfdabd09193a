/*
 * Gives the current user's message topic, reading the id from AmityCoreClient when execute runs;
 * for example, chat/user/u1/message.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient

import io.reactivex.rxjava3.core.Single

class SmartMessageTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(): Single<String> {
        return Single.just("chat/user/${AmityCoreClient.getUserId()}/message")
    }
}
