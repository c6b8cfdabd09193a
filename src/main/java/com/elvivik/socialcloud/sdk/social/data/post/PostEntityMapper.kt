/*
 * Converts post DTOs from the API into PostEntity rows for local storage. The list overload maps
 * each item in input order through a private per-item mapper, which copies fields across and fills
 * defaults where the DTO leaves a value null.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.util.LinkUtils
import com.syvavia.ekosdk.internal.util.PIIUtils
import com.google.gson.JsonObject

internal class PostEntityMapper : EntityMapper<EkoPostDto, PostEntity>() {

    /**
     * Produces one entity per DTO, so an empty list yields an empty list.
     */
    override fun map(list: List<EkoPostDto>) = list.map { map(it) }

    private fun map(dto: EkoPostDto): PostEntity =
        PostEntity().apply {
            postId = dto.postId
            mid = dto.mid
            path = dto.getPath()
            targetType = dto.targetType
            targetId = dto.targetId
            parentPostId = dto.parentPostId
            postedUserId = dto.postedUserId
            sharedUserId = dto.sharedUserId
            postDataType = dto.dataType
            // A missing data payload becomes an empty JsonObject rather than null.
            data = dto.getData() ?: JsonObject()
            metadata = dto.getMetadata()
            sharedCount = dto.sharedCount
            structureType = dto.structureType ?: ""
            reactions = dto.reactions ?: AmityReactionMap()
            reactionCount = dto.reactionCount
            flagCount = dto.flagCount
            commentCount = dto.commentsCount
            // The local comment count starts equal to the server count.
            localCommentCount = dto.commentsCount
            childPostIds = dto.children
            isDeleted = dto.deleted
            feedType = dto.feedType
            editedAt = dto.editedAt
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
            // Mentionees, hashtags and tags are assigned only when the DTO has them, so a null
            // leaves the entity's default value.
            dto.mentionees?.let {
                mentionees = it
            }
            impression = dto.impression
            reach = dto.reach
            dto.hashtags?.let {
                hashtags = it
            }
            dto.tags?.let {
                tags = it
            }
            // PII and link DTOs are stored as JSON arrays built by their utility converters.
            dto.pii?.let {
                pii = PIIUtils.convertDtosToJsonArray(it)
            }
            dto.links?.let {
                links = LinkUtils.convertDtosToJsonArray(it)
            }
            // Missing product tags become an empty list.
            this.productTags = dto.productTags ?: emptyList()
            this.pinnedProductId = dto.pinnedProductId
            this.eventId = dto.eventId
        }
}
