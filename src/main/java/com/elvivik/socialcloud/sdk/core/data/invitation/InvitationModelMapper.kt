package com.elvivik.socialcloud.sdk.core.data.invitation

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationStatus
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.syvavia.ekosdk.internal.data.model.InvitationEntity
import org.joda.time.DateTime

/**
 * A room target is known from its id alone; other targets are left unresolved. Missing times read
 * as the epoch.
 */
internal class InvitationModelMapper : ModelMapper<InvitationEntity, AmityInvitation>() {

    override fun map(entity: InvitationEntity): AmityInvitation {
        return AmityInvitation(
            invitationId = entity.invitationId,
            type = AmityInvitationType.enumOf(entity.type),
            targetId = entity.targetId,
            targetType = entity.targetType,
            target = if (entity.targetType == AmityInvitation.TargetType.ROOM.value) {
                AmityInvitation.Target.Room(entity.targetId)
            } else null,
            invitedUserId = entity.invitedUserId,
            inviterUserId = entity.inviterUserId,
            status = AmityInvitationStatus.enumOf(entity.status),
            createdAt = entity.createdAt ?: DateTime(0),
            updatedAt = entity.updatedAt ?: DateTime(0)
        )
    }
}
