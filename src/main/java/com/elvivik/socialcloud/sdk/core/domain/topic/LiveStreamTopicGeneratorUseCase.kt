/*
 * Gives the one fixed livestream topic as a Single; no input changes it.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import io.reactivex.rxjava3.core.Single

class LiveStreamTopicGeneratorUseCase : TopicGenerationUseCase() {
    fun execute(): Single<String> {
        return Single.just("network/livestream")
    }
}
