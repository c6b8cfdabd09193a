/*
 * Creates a co-host invitation for one user in one room, given by room id and user id, through the
 * invitation repository.
 */
package com.syvavia.ekosdk.internal.usecase.invitation

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import io.reactivex.rxjava3.core.Completable

class CreateCohostInvitationUseCase {

    fun execute(roomId: String, userId: String): Completable {
        return InvitationRepository().createCohostInvitation(roomId, userId)
    }
}
