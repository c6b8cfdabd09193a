/*
 * Flattens posts into reaction rows tagged with the POST reference type.
 */
package com.elvivik.socialcloud.sdk.social.data.post.reaction

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

/**
 * The signed-in user's reactions to each post (its myReactions), one row per reaction name.
 */
internal class PostReactionEntityMapper : EntityMapper<EkoPostDto, EkoReactionEntity>() {

    override fun map(list: List<EkoPostDto>): List<EkoReactionEntity> {
        // Read once before the loop, so all rows of one call carry the same user id.
        val userId = AmityCoreClient.getUserId()
        // Posts with a null or empty myReactions add nothing; two posts reacting with two names
        // and one name give three rows, in post order.
        return list.flatMap { dto ->
            dto.myReactions.orEmpty().map { name ->
                EkoReactionEntity().apply {
                    reactionName = name
                    this.userId = userId
                    referenceId = dto.postId
                    referenceType = AmityReactionReferenceType.POST.value
                }
            }
        }
    }
}
