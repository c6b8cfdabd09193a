/*
 * Turns the server's stream DTOs into database entities, one per DTO and in the same order,
 * copying each field by name.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity

internal class StreamEntityMapper : EntityMapper<EkoStreamDto, EkoStreamEntity>() {

    override fun map(list: List<EkoStreamDto>): List<EkoStreamEntity> = list.map { dto ->
        EkoStreamEntity().apply {
            streamId = dto.streamId
            // A null moderationId is stored as an empty string, because the insert binds this
            // column with bindText rather than the nullable helper.
            moderationId = dto.moderationId ?: ""
            title = dto.title
            description = dto.description
            metadata = dto.metadata
            isDeleted = dto.isDeleted
            thumbnailFileId = dto.thumbnailFileId
            userId = dto.userId
            watcherData = dto.watcherData
            broadcasterData = dto.broadcasterData
            recordings = dto.recordings
            status = dto.status
            isReconnecting = dto.isReconnecting
            resolution = dto.resolution
            referenceId = dto.referenceId
            referenceType = dto.referenceType
            targetId = dto.targetId
            targetType = dto.targetType
            postId = dto.postId
            channelId = dto.channelId
            channelEnabled = dto.channelEnabled
            isBanned = dto.isBanned
            isParent = dto.isParent
            parentStreamId = dto.parentStreamId
            childStreamIds = dto.childStreamIds
            createdAt = dto.createdAt
            // expiresAt is not set here, so the entity keeps the value that a new EkoStreamEntity
            // starts with. Insert-or-replace then writes that value over the stored row.
            updatedAt = dto.updatedAt
        }
    }
}
