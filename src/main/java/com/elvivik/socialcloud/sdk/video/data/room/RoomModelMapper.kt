/*
 * Maps a stored room entity to the public AmityRoom model. It converts type and status through
 * enumOf and turns missing collections and path into empty values. It builds resolution objects
 * only when a dimension is known and parses participants from raw JSON, dropping entries it cannot
 * read.
 */
package com.elvivik.socialcloud.sdk.video.data.room

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomStatus
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomType
import com.google.gson.JsonObject

internal class RoomModelMapper : ModelMapper<RoomEntity, AmityRoom>() {

    override fun map(entity: RoomEntity): AmityRoom {
        // Child rooms are always empty in this mapping; only their ids come from the entity. A
        // null id list becomes an empty list and a null path becomes an empty string.
        return AmityRoom(
            roomId = entity.roomId,
            type = AmityRoomType.enumOf(entity.type),
            targetType = entity.targetType,
            targetId = entity.targetId,
            referenceType = entity.referenceType,
            referenceId = entity.referenceId,
            channelEnabled = entity.channelEnabled,
            channelId = entity.channelId,
            title = entity.title,
            description = entity.description,
            thumbnailFileId = entity.thumbnailFileId,
            status = AmityRoomStatus.enumOf(entity.status),
            livePlaybackUrl = entity.livePlaybackUrl,
            durationSeconds = entity.durationSeconds,
            parentRoomId = entity.parentRoomId,
            childRoomIds = entity.childRoomIds ?: emptyList(),
            childRooms = emptyList(),
            creatorId = entity.creatorId,
            isDeleted = entity.isDeleted,
            metadataJson = entity.metadata,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            liveAt = entity.liveAt,
            endedAt = entity.endedAt,
            recordedAt = entity.recordedAt,
            recordedUrl = entity.recordedUrl,
            recordedThumbnailUrl = entity.recordedThumbnailUrl,
            path = entity.path ?: "",
            liveThumbnailUrl = entity.liveThumbnailUrl,
            liveResolution = if (entity.liveResolutionWidth != null || entity.liveResolutionHeight != null) {
                // Built when width or height is present, so an aspect ratio alone gives a null
                // resolution. For example, width 1280 with null height still yields a resolution
                // whose height is null.
                AmityRoom.AmityRoomResolution(
                    aspectRatio = entity.liveResolutionAspectRatio,
                    width = entity.liveResolutionWidth,
                    height = entity.liveResolutionHeight
                )
            } else null,
            recordedResolution = if (entity.recordedResolutionWidth != null || entity.recordedResolutionHeight != null) {
                // Follows the same rule as the live resolution, applied to the recorded width and
                // height.
                AmityRoom.AmityRoomResolution(
                    aspectRatio = entity.recordedResolutionAspectRatio,
                    width = entity.recordedResolutionWidth,
                    height = entity.recordedResolutionHeight
                )
            } else null,
            participants = entity.participants?.mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                // Each field treats a JSON null like a missing key, so asString is never called on
                // a JSON null. Elements that are not JSON objects were already skipped.
                val userId = obj.get("userId")?.takeUnless { it.isJsonNull }?.asString
                val type = obj.get("type")?.takeUnless { it.isJsonNull }?.asString
                val userInternalId = obj.get("userInternalId")?.takeUnless { it.isJsonNull }?.asString
                val canManageProductTags = obj.get("canManageProductTags")?.takeUnless { it.isJsonNull }?.asBoolean
                // A participant needs both a userId and a type. For example, an entry with only a
                // userId is dropped, while a missing userInternalId or canManageProductTags stays
                // null.
                if (userId == null || type == null) return@mapNotNull null
                AmityRoom.Participant(
                    type = AmityRoom.ParticipantType.enumOf(type),
                    userId = userId,
                    userInternalId = userInternalId,
                    canManageProductTags = canManageProductTags
                )
            } ?: emptyList()
        )
    }
}
