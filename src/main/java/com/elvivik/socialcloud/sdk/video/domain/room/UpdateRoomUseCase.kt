/*
 * Updates a room's editable fields and returns the room re-read through GetRoomUseCase.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class UpdateRoomUseCase {

    fun execute(
        roomId: String,
        title: String?,
        description: String?,
        thumbnailFileId: String?,
        metadata: JsonObject?,
        liveChatEnabled: Boolean?
    ): Single<AmityRoom> {
        return RoomRepository()
            .updateRoom(
                roomId,
                title,
                description,
                thumbnailFileId,
                metadata,
                liveChatEnabled,
            ).flatMap {
                // The update result serves as the room id to observe; firstOrError takes the first
                // composed room and errors if the stream completes with none.
                GetRoomUseCase().execute(it).firstOrError()
            }
    }
}
