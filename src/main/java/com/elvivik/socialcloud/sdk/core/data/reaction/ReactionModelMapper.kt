package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

/**
 * The creator is read from the cache; a reaction not yet confirmed by the server has an empty id.
 */
internal class ReactionModelMapper : ModelMapper<EkoReactionEntity, AmityReaction>() {

    override fun map(entity: EkoReactionEntity): AmityReaction {
        return AmityReaction(
            reactionId = entity.reactionId ?: "",
            reactionName = entity.reactionName,
            creatorId = entity.userId,
            creator = UserGetUseCase().execute(entity.userId),
            referenceId = entity.referenceId,
            referenceType = entity.referenceType,
            createdAt = entity.createdAt
        )
    }
}
