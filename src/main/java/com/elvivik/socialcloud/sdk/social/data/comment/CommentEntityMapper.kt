/*
 * Copies comment DTOs from the API into local CommentEntity objects, field by field. The output
 * list matches the input one to one and in the same order. Scalar fields copy directly, while PII
 * and link DTO lists become JSON arrays through PIIUtils and LinkUtils before storage.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.util.LinkUtils
import com.syvavia.ekosdk.internal.util.PIIUtils

/**
 * Local mapping:  from EkoCommentDto to CommentEntity
 */
internal class CommentEntityMapper : EntityMapper<EkoCommentDto, CommentEntity>() {
    /**
     * An empty input list gives an empty output list, and the order of the DTOs is kept.
     */
    override fun map(list: List<EkoCommentDto>): List<CommentEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: EkoCommentDto): CommentEntity {
        val entity = CommentEntity()
        entity.commentId = dto.commentId
        entity.path = dto.path
        entity.referenceType = dto.referenceType
        entity.referenceId = dto.referenceId
        entity.userId = dto.userId
        entity.parentId = dto.parentId
        entity.rootId = dto.rootId
        entity.dataType = dto.dataType
        entity.data = dto.getData()
        entity.metadata = dto.getMetadata()
        entity.childrenNumber = dto.childrenNumber
        entity.flagCount = dto.flagCount
        entity.reactionCount = dto.reactionCount
        entity.reactions = dto.reactions
        entity.isDeleted = dto.deleted
        entity.editedAt = dto.editedAt
        entity.dataTypes = dto.dataTypes
        entity.attachments = dto.attachments
        entity.segmentNumber = dto.segmentNumber
        entity.targetType = dto.targetType
        entity.targetId = dto.targetId
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt
        // mentionees
        if (dto.mentionees != null) {
            // Mentionees are set only when the DTO has them. A null leaves the value the new
            // CommentEntity was built with instead of assigning null.
            entity.mentionees = dto.mentionees
        }
        // pii data
        dto.pii?.let { entity.pii = PIIUtils.convertDtosToJsonArray(it) }
        // Like mentionees, pii and links are left at the new entity's values when the DTO field is
        // null. Otherwise the converted JSON array replaces them.
        dto.links?.let { entity.links = LinkUtils.convertDtosToJsonArray(it) }
        return entity
    }

}
