package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

internal class FollowRelationshipModelMapper : ModelMapper<EkoUserFollowStatusEntity, AmityFollowRelationship>() {

    override fun map(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return AmityFollowRelationship(
            sourceUserId = entity.sourceUserId,
            targetUserId = entity.targetUserId,
            status = AmityFollowStatus.enumOf(entity.status),
            sourceUser = UserGetUseCase().execute(entity.sourceUserId),
            targetUser = UserGetUseCase().execute(entity.targetUserId)
        )
    }
}

/**
 * The user on one side of a relation: the target of a block the current user made, or the source
 * of a block made against the current user. A user not stored is given by its id alone.
 */
internal class FollowUserModelMapper(
    private val userIdOf: (EkoUserFollowStatusEntity) -> String
) : ModelMapper<EkoUserFollowStatusEntity, AmityUser>() {

    override fun map(entity: EkoUserFollowStatusEntity): AmityUser {
        val userId = userIdOf(entity)
        return UserGetUseCase().execute(userId) ?: AmityUser(userId = userId, path = "")
    }
}
