/*
 * Builds the public AmityComment from a stored CommentEntity. Most fields copy straight across,
 * and the creator id comes from the entity's userId. Children and latest flaggers are always empty
 * here and the user is always null. Mentionees go through LegacyMentioneeModelMapper. The stored
 * target type string chooses which Target subtype wraps targetId. PII and link JSON are parsed
 * back with the same utilities CommentEntityMapper uses to write them.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.mention.LegacyMentioneeModelMapper
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.util.LinkUtils
import com.syvavia.ekosdk.internal.util.PIIUtils

/**
 * Local mapping:  from CommentEntity to AmityComment
 */
internal class CommentModelMapper : ModelMapper<CommentEntity, AmityComment>() {

    override fun map(entity: CommentEntity): AmityComment {
        // An empty parsed link list is turned into null by ifEmpty, so callers get null rather
        // than an empty list when no links are stored.
        return AmityComment(
            getCommentId = entity.commentId,
            getReferenceType = entity.referenceType,
            getReferenceId = entity.referenceId,
            getCreatorId = entity.userId,
            getParentId = entity.parentId,
            getRootId = entity.rootId,
            getDataType = entity.dataType,
            getDataTypes = entity.dataTypes,
            data = entity.data,
            rawAttachments = entity.attachments,
            getMetadata = entity.metadata,
            getChildrenNumber = entity.childrenNumber,
            getChildren = emptyList(),
            getFlagCount = entity.flagCount,
            getLatestFlaggers = emptyList(),
            getReactionCount = entity.reactionCount,
            getMyReactions = entity.myReactions,
            _isDeleted = entity.isDeleted,
            getEditedAt = entity.editedAt,
            getCreatedAt = entity.createdAt,
            getUpdatedAt = entity.updatedAt,
            getSyncState = entity.syncState,
            getMentionees = LegacyMentioneeModelMapper().map(entity.mentionees),
            getUser = null,
            getPath = entity.path,
            getTarget = when (AmityComment.TargetType.enumOf(entity.targetType)) {
                // Only the community target also carries the comment's userId next to targetId.
                AmityComment.TargetType.COMMUNITY -> {
                    AmityComment.Target.COMMUNITY(entity.targetId, entity.userId)
                }

                // User and content targets wrap only targetId.
                AmityComment.TargetType.USER -> {
                    AmityComment.Target.USER(entity.targetId)
                }

                AmityComment.TargetType.CONTENT -> {
                    AmityComment.Target.CONTENT(entity.targetId)
                }

                // UNKNOWN carries no id, so targetId is dropped in this case.
                AmityComment.TargetType.UNKNOWN -> {
                    AmityComment.Target.UNKNOWN
                }
            },
            piiData = PIIUtils.parsePIIData(entity.pii),
            getLinks = LinkUtils.parseLinkData(entity.links).ifEmpty { null }

        )
    }
}
