/*
 * Maps comment DTOs to reaction rows that carry the COMMENT reference type.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.reaction

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

/**
 * The signed-in user's reactions to each comment (its myReactions), one row per reaction name.
 */
internal class CommentReactionEntityMapper : EntityMapper<EkoCommentDto, EkoReactionEntity>() {

    override fun map(list: List<EkoCommentDto>): List<EkoReactionEntity> {
        // The user id is read once per call, so every row from one mapping gets the same user. For
        // example, two comments with reactions [like] and [like, love] give three rows, and a
        // comment whose myReactions is null gives none.
        val userId = AmityCoreClient.getUserId()
        return list.flatMap { dto ->
            dto.myReactions.orEmpty().map { name ->
                EkoReactionEntity().apply {
                    reactionName = name
                    this.userId = userId
                    referenceId = dto.commentId
                    referenceType = AmityReactionReferenceType.COMMENT.value
                }
            }
        }
    }
}
