/*
 * Streams the invitations of one type for one target as Paging library PagingData. The type and
 * target go to the invitation repository unchanged. Each emitted PagingData replaces the previous
 * one when it is submitted to a paging adapter.
 */
package com.syvavia.ekosdk.internal.usecase.invitation

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import io.reactivex.rxjava3.core.Flowable

class InvitationPagingDataUseCase {

    fun execute(
        type: AmityInvitationType,
        target: InvitationMediator.Target
    ): Flowable<PagingData<AmityInvitation>> {
        return InvitationRepository().getInvitationPagingData(type, target)
    }
}
