package com.elvivik.socialcloud.sdk.core.data.invitation

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationStatus
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityGetUseCase
import com.syvavia.ekosdk.internal.data.model.InvitationEntity
import org.joda.time.DateTime

/**
 * A room target is known from its id alone and a community target is read from the cache, as are
 * the invited and inviting users; other targets are left unresolved. Missing times read as the epoch.
 */
internal class InvitationModelMapper : ModelMapper<InvitationEntity, AmityInvitation>() {

    override fun map(entity: InvitationEntity): AmityInvitation {
        return AmityInvitation(
            invitationId = entity.invitationId,
            type = AmityInvitationType.enumOf(entity.type),
            targetId = entity.targetId,
            targetType = entity.targetType,
            target = when (entity.targetType) {
                AmityInvitation.TargetType.ROOM.value -> AmityInvitation.Target.Room(entity.targetId)
                AmityInvitation.TargetType.COMMUNITY.value ->
                    CommunityGetUseCase().execute(entity.targetId)?.let { AmityInvitation.Target.Community(it) }
                else -> null
            },
            invitedUserId = entity.invitedUserId,
            invitedUser = UserGetUseCase().execute(entity.invitedUserId),
            inviterUserId = entity.inviterUserId,
            inviterUser = UserGetUseCase().execute(entity.inviterUserId),
            status = AmityInvitationStatus.enumOf(entity.status),
            createdAt = entity.createdAt ?: DateTime(0),
            updatedAt = entity.updatedAt ?: DateTime(0)
        )
    }
}
