/*
 * Deletes a room by id, passing straight through to a new RoomRepository's Completable.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import io.reactivex.rxjava3.core.Completable

class DeleteRoomUseCase {
    fun execute(roomId: String): Completable {
        return RoomRepository().deleteRoom(roomId)
    }
}
