/*
 * Turns message DTOs into message entities, one per DTO in the same order, and marks each as
 * synced. The nullable edit time, tags, reactions and mentionees get fallbacks, so those stored
 * fields are never null.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import org.joda.time.DateTime

/**
 * A message from the server keeps the uniqueId its sender gave it; one with none is keyed by its
 * messageId.
 */
internal class MessageEntityMapper : EntityMapper<EkoMessageDto, EkoMessageEntity>() {

    override fun map(list: List<EkoMessageDto>): List<EkoMessageEntity> = list.map { dto ->
        EkoMessageEntity().apply {
            // MessageRepository.createMessage sends the local uniqueId as referenceId, so the
            // server's copy of that message maps back to the same uniqueId.
            uniqueId = dto.referenceId ?: dto.messageId
            messageId = dto.messageId
            subChannelId = dto.subChannelId
            channelId = dto.channelId
            userId = dto.userId
            parentId = dto.parentId
            channelSegment = dto.channelSegment
            childrenNumber = dto.childrenNumber
            // A message with no edit time gets DateTime(0), the epoch, instead of null.
            editedAt = dto.editedAt ?: DateTime(0)
            isDeleted = dto.isDeleted
            flagCount = dto.flagCount
            tags = dto.tags ?: emptyList()
            reactions = dto.reactions ?: AmityReactionMap()
            reactionCount = dto.reactionsCount
            type = dto.dataType
            data = dto.data
            metadata = dto.metadata
            mentionees = dto.mentionees ?: emptyList()
            path = dto.path
            // Every message mapped here gets SYNCED. createMessage stores its server reply through
            // this mapper.
            syncState = MessageSyncState.SYNCED.key
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
