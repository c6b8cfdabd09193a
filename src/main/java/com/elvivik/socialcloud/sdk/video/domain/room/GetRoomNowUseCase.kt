/*
 * Builds a composed room synchronously from the repository's cached entity.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.video.data.room.RoomModelMapper
import com.elvivik.socialcloud.sdk.video.domain.room.compose.RoomComposerUseCase

class GetRoomNowUseCase {
    /**
     * Reads the cache only; null when the room is not cached.
     */
    fun execute(roomId: String): AmityRoom? {
        // The cached entity is mapped by RoomModelMapper, then composed by RoomComposerUseCase,
        // the same composition the reactive room use cases apply.
        return RoomRepository().queryFromCache(roomId)?.let {
            RoomComposerUseCase().execute(RoomModelMapper().map(it))
        }

    }
}
