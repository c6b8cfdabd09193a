/*
 * Turns room DTOs into RoomEntity objects for the local database by copying each field onto a
 * fresh entity. Some fields are renamed and nested values are flattened. Only roomId and
 * channelEnabled get fallbacks; every other null is copied through as it is.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.video.RoomDto
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity

internal class RoomEntityMapper : EntityMapper<RoomDto, RoomEntity>() {

    /**
     * Keeps input order and size, so an empty list gives an empty list.
     */
    override fun map(list: List<RoomDto>): List<RoomEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: RoomDto): RoomEntity {
        return RoomEntity().apply {
            // A missing id is stored as an empty string, so the entity's id is never null.
            roomId = dto.roomId ?: ""
            type = dto.type
            targetType = dto.targetType
            targetId = dto.targetId
            referenceType = dto.referenceType
            referenceId = dto.referenceId
            // liveChatEnabled is stored as channelEnabled, and null is read as false.
            channelEnabled = dto.liveChatEnabled ?: false
            channelId = dto.liveChannelId
            title = dto.title
            description = dto.description
            thumbnailFileId = dto.thumbnailFileId
            status = dto.status
            participants = dto.participants
            livePlaybackUrl = dto.livePlaybackUrl
            durationSeconds = dto.durationSeconds
            parentRoomId = dto.parentRoomId
            childRoomIds = dto.childRoomIds
            // The creator and deleter ids are renamed from createdBy and deletedBy.
            creatorId = dto.createdBy
            isDeleted = dto.isDeleted
            deletedAt = dto.deletedAt
            deletedById = dto.deletedBy
            metadata = dto.metadata
            liveAt = dto.liveAt
            endedAt = dto.endedAt
            recordedAt = dto.recordedAt
            // The playback infos split into two parallel lists that share indexes, so
            // recordedUrl[i] and recordedThumbnailUrl[i] come from the same info. A null url or
            // thumbnail becomes an empty string, and a null list leaves both fields null.
            recordedUrl = dto.recordedPlaybackInfos?.map { it.url.orEmpty() }
            recordedThumbnailUrl = dto.recordedPlaybackInfos?.map { it.thumbnailUrl.orEmpty() }
            path = dto.path
            liveThumbnailUrl = dto.liveThumbnailUrl
            // The resolution objects are flattened into three columns each, so a missing
            // resolution gives three nulls.
            liveResolutionAspectRatio = dto.liveResolution?.aspectRatio
            liveResolutionWidth = dto.liveResolution?.width
            liveResolutionHeight = dto.liveResolution?.height
            recordedResolutionAspectRatio = dto.recordedResolution?.aspectRatio
            recordedResolutionWidth = dto.recordedResolution?.width
            recordedResolutionHeight = dto.recordedResolution?.height
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
