package com.syvavia.ekosdk.internal.usecase.invitation

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation

class GetInvitationByIdUseCase {

    /**
     * Reads the cache only; null when the invitation is not stored.
     */
    fun execute(invitationId: String): AmityInvitation? {
        return InvitationRepository().getInvitationById(invitationId)
    }
}
