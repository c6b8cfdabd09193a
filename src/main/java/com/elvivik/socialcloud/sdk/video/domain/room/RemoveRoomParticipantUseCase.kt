/*
 * Removes one user from a room by handing both ids to a new RoomRepository and returning its
 * Completable.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import io.reactivex.rxjava3.core.Completable

class RemoveRoomParticipantUseCase {

    fun execute(roomId: String, userId: String): Completable {
        return RoomRepository().removeParticipant(roomId, userId)
    }
}
