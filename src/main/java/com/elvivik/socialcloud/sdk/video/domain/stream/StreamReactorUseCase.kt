package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.elvivik.socialcloud.sdk.video.data.stream.StreamModelMapper
import io.reactivex.rxjava3.core.Flowable

/**
 * The streams of [statuses] stored from now on, each as it is updated.
 */
internal class StreamReactorUseCase {

    fun execute(statuses: List<String>): Flowable<AmityStream> {
        return StreamLocalDataStore().getLatestStream(statuses).map(StreamModelMapper()::map)
    }
}
