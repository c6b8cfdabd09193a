/*
 * Rejects an invitation by its id through the invitation repository, and completes or fails with
 * that call.
 */
package com.syvavia.ekosdk.internal.usecase.invitation

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import io.reactivex.rxjava3.core.Completable

class RejectInvitationUseCase {

    fun execute(invitationId: String): Completable {
        return InvitationRepository().rejectInvitation(invitationId)
    }
}
