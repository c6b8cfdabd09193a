/*
 * Streams a room by id and composes each emitted model.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.video.domain.room.compose.RoomComposerUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetRoomUseCase {

    fun execute(roomId: String): Flowable<AmityRoom> {

        // Subscription and composing run on the io scheduler; there is no observeOn, so callers
        // choose their own delivery thread.
        return RoomRepository().observeRoom(roomId)
            .map { RoomComposerUseCase().execute(it) }
            .subscribeOn(Schedulers.io())
    }

}
