/*
 * Sets whether a co-host may manage product tags in a room, passing the room id, user id and flag
 * straight to a new RoomRepository.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import io.reactivex.rxjava3.core.Completable

class UpdateCohostPermissionUseCase {
    fun execute(roomId: String, cohostUserId: String, canManageProductTags: Boolean): Completable {
        return RoomRepository().updateCohostPermissions(roomId, cohostUserId, canManageProductTags)
    }
}
