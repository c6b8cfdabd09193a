package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.video.RoomDto
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity

internal class RoomEntityMapper : EntityMapper() {

    override fun map(list: List<RoomDto>): List<RoomEntity> {
        return list.map { map(it) }
    }

    /**
     * Null text and flag fields get fixed defaults. Other fields keep their nulls.
     */
    private fun map(dto: RoomDto): RoomEntity {
        return RoomEntity().apply {
            // A room with no id is stored under the empty-string key, not rejected.
            roomId = dto.getRoomId() ?: ""
            type = dto.getType()
            targetType = dto.getTargetType()
            targetId = dto.getTargetId()
            referenceType = dto.getReferenceType()
            referenceId = dto.getReferenceId()
            // A missing live-chat flag is read as disabled.
            channelEnabled = dto.getLiveChatEnabled() ?: false
            channelId = dto.getLiveChannelId()
            title = dto.getTitle()
            description = dto.getDescription()
            thumbnailFileId = dto.getThumbnailFileId()
            status = dto.getStatus()
            participants = dto.getParticipants()
            livePlaybackUrl = dto.getLivePlaybackUrl()
            durationSeconds = dto.getDurationSeconds()
            parentRoomId = dto.getParentRoomId()
            childRoomIds = dto.getChildRoomIds()
            creatorId = dto.getCreatedBy()
            deleted = dto.isDeleted()
            deletedAt = dto.getDeletedAt()
            deletedById = dto.getDeletedBy()
            metadata = dto.getMetadata()
            liveAt = dto.getLiveAt()
            endedAt = dto.getEndedAt()
            recordedAt = dto.getRecordedAt()
            // The URL and thumbnail lists come from the same playback list, so index i in each
            // refers to the same recording. Both are null when there are no playback infos.
            recordedUrl = dto.getRecordedPlaybackInfos()?.map { it.getUrl() }
            recordedThumbnailUrl = dto.getRecordedPlaybackInfos()?.map { it.getThumbnailUrl() }
            path = dto.getPath()
            liveThumbnailUrl = dto.getLiveThumbnailUrl()
            // Without a live resolution, the aspect ratio, width and height are all null together.
            liveResolutionAspectRatio = dto.getLiveResolution()?.getAspectRatio()
            liveResolutionWidth = dto.getLiveResolution()?.getWidth()
            liveResolutionHeight = dto.getLiveResolution()?.getHeight()
            recordedResolutionAspectRatio = dto.getRecordedResolution()?.getAspectRatio()
            recordedResolutionWidth = dto.getRecordedResolution()?.getWidth()
            recordedResolutionHeight = dto.getRecordedResolution()?.getHeight()
            createdAt = dto.getCreatedAt()
            updatedAt = dto.getUpdatedAt()
        }
    }
}
