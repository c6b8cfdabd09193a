/*
 * Converts a stored post entity into the public post model, taking the reaction map and reaction
 * count from the database copy of the post and every other field from the passed entity. The
 * post's data type string picks which data subtype is built. Small private helpers each read one
 * key from the raw JSON data and fall back to an empty string or false when the data or the key is
 * absent. Product tags become text tags or media tags depending on whether an index is present,
 * and an empty link list is turned into null.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.mention.LegacyMentioneeModelMapper
import com.elvivik.socialcloud.sdk.model.core.file.AmityClip
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.LinkUtils
import com.syvavia.ekosdk.internal.util.PIIUtils
import com.google.gson.JsonObject

/**
 * Keeps no state of its own, so each call to map reads the database again and the reactions in the
 * result reflect the moment of the call.
 */
internal class PostModelMapper : ModelMapper<PostEntity, AmityPost>() {

    /**
     * The lookup by postId runs inside map, so every mapping makes a database call whenever a
     * database is available.
     */
    override fun map(entity: PostEntity): AmityPost {
        // Reactions come from the stored copy of the post when one exists
        val freshEntity = UserDatabase.get()?.postDao()?.getByIdNow(entity.postId) ?: entity
        // Only the reaction map and the reaction count come from the stored copy. Every other
        // field still comes from the passed entity. If there is no database or no stored row, the
        // passed entity is used.
        val freshReactions = freshEntity.reactions
        val freshReactionCount = freshEntity.reactionCount
        return AmityPost(
            postId = entity.postId,
            mid = entity.mid,
            target = when (AmityPost.TargetType.enumOf(entity.targetType)) {
                AmityPost.TargetType.COMMUNITY -> AmityPost.Target.COMMUNITY(
                    entity.targetId,
                    entity.postedUserId
                )
                AmityPost.TargetType.USER -> AmityPost.Target.USER(entity.targetId)
            },
            parentPostId = entity.parentPostId,
            postedUserId = entity.postedUserId,
            sharedUserId = entity.sharedUserId,
            type = AmityPost.DataType.sealedOf(entity.postDataType),
            structureType = entity.structureType,
            data = when (AmityPost.DataType.sealedOf(entity.postDataType)) {
                AmityPost.DataType.TEXT -> AmityPost.Data.TEXT(
                    entity.postId,
                    serializeText(entity.data),
                    serializeTitle(entity.data),
                    PIIUtils.parsePIIData(entity.pii),
                    entity.metadata
                )
                // IMAGE and FILE both read the "fileId" key. Every branch also passes the whole
                // raw data object through.
                AmityPost.DataType.IMAGE -> AmityPost.Data.IMAGE(
                    entity.postId,
                    serializeImageFileId(entity.data),
                    entity.data
                )
                AmityPost.DataType.FILE -> AmityPost.Data.FILE(
                    entity.postId,
                    serializeFileId(entity.data),
                    entity.data
                )
                AmityPost.DataType.AUDIO -> AmityPost.Data.AUDIO(
                    entity.postId,
                    serializeFileId(entity.data),
                    entity.data
                )
                // A video keeps only its thumbnail file id as a separate field. Any other video
                // details stay in the raw data object passed alongside.
                AmityPost.DataType.VIDEO -> AmityPost.Data.VIDEO(
                    entity.postId,
                    serializeThumbnailFileId(entity.data),
                    entity.data
                )
                // A clip reads four keys. If "displayMode" is absent, enumOf receives an empty
                // string, and if "isMuted" is absent, the clip is treated as not muted.
                AmityPost.DataType.CLIP -> AmityPost.Data.CLIP(
                    entity.postId,
                    serializeThumbnailFileId(entity.data),
                    entity.data,
                    fileId = serializeFileId(entity.data),
                    isMuted = serializeIsMute(entity.data),
                    displayMode = AmityClip.DisplayMode.enumOf(serializeDisplayMode(entity.data))
                )
                AmityPost.DataType.LIVE_STREAM -> AmityPost.Data.LIVE_STREAM(
                    entity.postId,
                    serializeLiveStreamId(entity.data),
                    entity.data
                )
                AmityPost.DataType.POLL -> AmityPost.Data.POLL(
                    entity.postId,
                    serializePollId(entity.data),
                    entity.data
                )
                AmityPost.DataType.ROOM -> AmityPost.Data.ROOM(
                    entity.postId,
                    serializeRoomId(entity.data),
                    entity.data
                )
                else -> AmityPost.Data.CUSTOM(
                    entity.postId,
                    AmityPost.DataType.CUSTOM(entity.postDataType),
                    entity.data
                )
            },
            metadata = entity.metadata,
            sharedCount = entity.sharedCount,
            reactions = freshReactions,
            reactionCount = freshReactionCount,
            commentCount = entity.commentCount,
            localCommentCount = entity.localCommentCount,
            flagCount = entity.flagCount,
            childrenPostIds = entity.childPostIds,
            isDeleted = entity.isDeleted,
            feedType = AmityFeedType.enumOf(entity.feedType),
            mentionees = LegacyMentioneeModelMapper().map(entity.mentionees),
            editedAt = entity.editedAt,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            path = entity.path,
            impression = entity.impression,
            reach = entity.reach,
            hashtags = entity.hashtags,
            tags = entity.tags,
            links = LinkUtils.parseLinkData(entity.links).takeIf { it.isNotEmpty() },
            productTags = entity.productTags.map {
                // A non-null index makes a text tag. A missing text becomes "", and a missing
                // length falls back to the text's length and then to 0. For example, index 4 with
                // text "shoe" and no length gives length 4.
                when {
                    it.index != null -> {
                        AmityProductTag.Text(
                            productId = it.productId,
                            text = it.text ?: "",
                            index = it.index!!,
                            length = it.length ?: it.text?.length ?: 0
                        )
                    }
                    else -> {
                        // A tag with no index keeps only its product id, and any text or length it
                        // has is dropped.
                        AmityProductTag.Media(productId = it.productId)
                    }
                }
            },
            pinnedProductId = entity.pinnedProductId,
            eventId = entity.eventId
        )
    }

    /**
     * Each helper returns "" when the data object is null or when the key is missing, so callers
     * never receive null.
     */
    private fun serializeText(rawData: JsonObject?): String = rawData?.get("text")?.asString ?: ""
    private fun serializeTitle(rawData: JsonObject?): String = rawData?.get("title")?.asString ?: ""
    private fun serializeImageFileId(rawData: JsonObject?): String = rawData?.get("fileId")?.asString ?: ""
    private fun serializeFileId(rawData: JsonObject?): String = rawData?.get("fileId")?.asString ?: ""
    private fun serializeThumbnailFileId(rawData: JsonObject?): String = rawData?.get("thumbnailFileId")?.asString ?: ""
    private fun serializeLiveStreamId(rawData: JsonObject?): String = rawData?.get("streamId")?.asString ?: ""
    /**
     * A missing data object or a missing "isMuted" key yields false.
     */
    private fun serializeIsMute(rawData: JsonObject?): Boolean = rawData?.get("isMuted")?.asBoolean ?: false
    private fun serializeDisplayMode(rawData: JsonObject?): String = rawData?.get("displayMode")?.asString ?: ""
    private fun serializePollId(rawData: JsonObject?): String = rawData?.get("pollId")?.asString ?: ""
    private fun serializeRoomId(rawData: JsonObject?): String = rawData?.get("roomId")?.asString ?: ""
}
