/*
 * Stops a room by id, discarding the repository's Single result so callers see only completion or
 * error.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import io.reactivex.rxjava3.core.Completable

class StopRoomUseCase {
    fun execute(roomId: String): Completable {
        return RoomRepository().stopRoom(roomId)
            .ignoreElement()
    }
}
