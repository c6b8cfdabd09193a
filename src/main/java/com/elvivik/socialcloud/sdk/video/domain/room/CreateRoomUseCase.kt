/*
 * Creates a room through the repository, then returns that room as read back and composed by
 * GetRoomUseCase instead of the raw create result.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class CreateRoomUseCase {

    fun execute(
        title: String,
        description: String?,
        thumbnailFileId: String?,
        metadata: JsonObject?,
        liveChatEnabled: Boolean?,
        parentRoomId: String?,
        participants: List<String>
    ): Single<AmityRoom> {
        return RoomRepository().createRoom(
            title,
            description,
            thumbnailFileId,
            metadata,
            liveChatEnabled,
            parentRoomId,
            participants,
        ).flatMap {
            // The create result serves as the room id; firstOrError takes the first observed room
            // and errors if the stream completes empty.
            GetRoomUseCase().execute(it).firstOrError()
        }
    }
}
