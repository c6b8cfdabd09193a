/*
 * Turns channel DTOs from the server into channel entities for the local database, one entity per
 * DTO in the same order. Most fields are copied straight across. The nullable display name, tags
 * and last activity get fallbacks, so those entity fields always hold a value.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto
import org.joda.time.DateTime

internal class ChannelEntityMapper : EntityMapper<EkoChannelDto, EkoChannelEntity>() {

    override fun map(list: List<EkoChannelDto>): List<EkoChannelEntity> = list.map { dto ->
        EkoChannelEntity().apply {
            channelId = dto.channelId
            internalChannelId = dto.internalChannelId
            channelType = dto.type
            displayName = dto.displayName ?: ""
            avatarFileId = dto.avatarFileId
            metadata = dto.metadata
            tags = dto.tags ?: emptyList()
            memberCount = dto.memberCount
            moderatorMemberCount = dto.moderatorMemberCount
            messageCount = dto.messageCount
            isRateLimited = dto.isRateLimited
            isMuted = dto.isMuted
            isDeleted = dto.isDeleted
            // A missing last activity becomes DateTime(0), the Unix epoch, instead of null.
            lastActivity = dto.lastActivity ?: DateTime(0)
            path = dto.path
            messagePreviewId = dto.messagePreviewId
            isPublic = dto.isPublic
            // The DTO's postId and videoStreamId are stored under the attachedTo names.
            attachedToPostId = dto.postId
            attachedToVideoStreamId = dto.videoStreamId
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
