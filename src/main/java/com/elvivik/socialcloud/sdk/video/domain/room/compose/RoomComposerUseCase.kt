/*
 * Completes a room model with its related objects before it is handed out. Every lookup is a
 * synchronous call on a new use case or repository, so execute blocks until all of them finish.
 */
package com.elvivik.socialcloud.sdk.video.domain.room.compose

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom

class RoomComposerUseCase {

    /**
     * Fills the room's creator, participants' users, thumbnail, moderation and child rooms from
     * the cache, and returns the same instance.
     */
    fun execute(room: AmityRoom): AmityRoom {
        // A room with no creator id gets a null creator, and no user lookup is made.
        room.creator = room.getCreatorId()?.let { UserGetUseCase().execute(it) }
        // Each participant is rebuilt rather than changed, copying its fields and adding the user
        // looked up by userId.
        room.participants = room.participants.map {
            AmityRoom.Participant(
                type = it.type,
                userId = it.userId,
                userInternalId = it.userInternalId,
                user = UserGetUseCase().execute(it.userId),
                canManageProductTags = it.canManageProductTags
            )
        }
        // A room without a thumbnail file id gets a null thumbnail.
        room.thumbnail = room.thumbnailFileId?.let { ImageGetUseCase().execute(it) }
        room.moderation = RoomRepository().getRoomModerationByRoom(room.getRoomId())
        room.childRooms = RoomRepository().getRoomsByIds(room.getChildRoomIds())
        return room
    }
}
