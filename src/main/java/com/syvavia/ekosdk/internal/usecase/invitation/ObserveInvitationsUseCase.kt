package com.syvavia.ekosdk.internal.usecase.invitation

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import io.reactivex.rxjava3.core.Flowable

class ObserveInvitationsUseCase {

    /**
     * Reads the cache only: the stored invitations of the target.
     */
    fun execute(targetId: String, targetType: String): Flowable<List<AmityInvitation>> {
        return InvitationRepository().observeInvitations(targetId, targetType)
    }
}
