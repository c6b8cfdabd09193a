/*
 * Loads and composes rooms for a list of ids, returning them synchronously.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.video.domain.room.compose.RoomComposerUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetRoomByIdsUseCase {

    fun execute(roomIds: List<String>): List<AmityRoom> {
        var rooms: List<AmityRoom> = emptyList()
        // Lookup and composing run on the io scheduler while the caller blocks in blockingAwait,
        // which rethrows any error; rooms stays empty until the action assigns it.
        Completable.fromAction {
            rooms = RoomRepository().getRoomsByIds(roomIds)
                .map { RoomComposerUseCase().execute(it) }
        }.subscribeOn(Schedulers.io())
            .blockingAwait()
        return rooms
    }
}
