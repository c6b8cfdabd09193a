/*
 * Fetches a room by id through a new RoomRepository and completes or fails as that call does.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import io.reactivex.rxjava3.core.Completable

class FetchRoomUseCase() {
    fun execute(roomId: String): Completable {
        return RoomRepository().fetchRoom(roomId)
    }

}
