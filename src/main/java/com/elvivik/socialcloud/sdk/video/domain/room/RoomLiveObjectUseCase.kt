/*
 * Supplies the room-specific parts to the generic LiveObjectUseCase: a RoomRepository as the
 * object source, RoomComposerUseCase to compose each model, and Room as the tombstone type.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.video.domain.room.compose.RoomComposerUseCase
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

class RoomLiveObjectUseCase : LiveObjectUseCase<RoomEntity, AmityRoom>() {
    override fun createRepository(): AmityObjectRepository<RoomEntity, AmityRoom> {
        return RoomRepository()
    }

    /**
     * This is the same composition used by GetRoomUseCase and the paging query, so live objects
     * and streams give the same room shape.
     */
    override fun composeModel(model: AmityRoom): AmityRoom {
        return RoomComposerUseCase().execute(model)
    }

    override fun tombstoneModelType(): TombstoneModelType {
        return TombstoneModelType.Room
    }
}
