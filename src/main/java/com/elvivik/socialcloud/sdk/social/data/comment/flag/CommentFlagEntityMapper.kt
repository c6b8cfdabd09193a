/*
 * Turns each comment DTO into one flag row keyed by commentId, copying its flag and timestamps.
 * localFlag is not set here; CommentFlagLocalDataStore carries it over when saving.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity

internal class CommentFlagEntityMapper : EntityMapper<EkoCommentDto, EkoCommentFlagEntity>() {

    override fun map(list: List<EkoCommentDto>): List<EkoCommentFlagEntity> = list.map { dto ->
        EkoCommentFlagEntity().apply {
            commentId = dto.commentId
            flag = dto.flag
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
