/*
 * Leaves a room by id via a new RoomRepository, completing when that call does.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import io.reactivex.rxjava3.core.Completable

class LeaveRoomUseCase {
    fun execute(roomId: String): Completable {
        return RoomRepository().leaveRoom(roomId)
    }
}
