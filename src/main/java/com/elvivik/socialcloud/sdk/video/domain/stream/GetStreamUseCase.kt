/*
 * Watches one stream in the local table and maps each emitted entity to the public model; it reads
 * only what is stored and starts no fetch.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.elvivik.socialcloud.sdk.video.data.stream.StreamModelMapper
import io.reactivex.rxjava3.core.Flowable

internal class GetStreamUseCase {

    fun execute(streamId: String): Flowable<AmityStream> {
        return StreamLocalDataStore().observe(streamId).map(StreamModelMapper()::map)
    }
}
