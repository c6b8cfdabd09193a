/*
 * Thin entry point for reading invitations. Each call builds a fresh use case and returns its
 * stream, so nothing is cached or shared between calls.
 */
package com.elvivik.socialcloud.sdk.api.core.invitation

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.reaction.paging.InvitationMediator
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitationType
import com.syvavia.ekosdk.internal.usecase.invitation.InvitationPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.invitation.ObserveInvitationsUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityInvitationRepository {
    fun getMyCommunityInvitations(): Flowable<PagingData<AmityInvitation>> {
        // Pages invitations of the community-member type whose mediator target is ME; no parameter
        // narrows it further.
        return InvitationPagingDataUseCase().execute(AmityInvitationType.COMMUNITY_MEMBER, InvitationMediator.Target.ME)
    }

    /**
     * targetId and targetType pass through unchecked as plain strings, and the result is a stream
     * of whole lists rather than paged data.
     */
    fun getInvitations(targetId: String, targetType: String): Flowable<List<AmityInvitation>> {
        return ObserveInvitationsUseCase().execute(targetId, targetType)
    }
}
