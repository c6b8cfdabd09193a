/*
 * Observes the current user's invitation for one room as a stream. The repository lookup uses the
 * room id together with the value of the room target type.
 */
package com.syvavia.ekosdk.internal.usecase.invitation

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import io.reactivex.rxjava3.core.Flowable

class ObserveMyCohostInvitationUseCase {

    fun execute(roomId: String): Flowable<AmityInvitation> {
        return InvitationRepository().observeMyInvitation(roomId, AmityInvitation.TargetType.ROOM.value)
    }
}
