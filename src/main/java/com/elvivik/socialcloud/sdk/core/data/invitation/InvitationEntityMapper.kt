/*
 * Turns an invitation query response into InvitationEntity rows, one per invitation in order. The
 * invitation id and communityId pass through as received, and both timestamps are set after
 * construction.
 */
package com.elvivik.socialcloud.sdk.core.data.invitation

import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.data.model.InvitationEntity

/**
 * Missing text fields are stored as empty strings.
 */
internal class InvitationEntityMapper {

    fun map(dto: InvitationsQueryDto): List<InvitationEntity> {
        return dto.invitations.map {
            // An invitation with a null status is stored with an empty string, which
            // InvitationModelMapper later passes to AmityInvitationStatus.enumOf.
            InvitationEntity(
                invitationId = it.invitationId,
                type = it.type ?: "",
                targetId = it.targetId ?: "",
                targetType = it.targetType ?: "",
                invitedUserId = it.invitedUserId ?: "",
                inviterUserId = it.inviterUserId ?: "",
                status = it.status ?: "",
                communityId = it.communityId
            ).apply {
                createdAt = it.createdAt
                updatedAt = it.updatedAt
            }
        }
    }
}
