/*
 * Fetches the current user's invitations for one community as a single list, from the invitation
 * repository.
 */
package com.syvavia.ekosdk.internal.usecase.invitation

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import io.reactivex.rxjava3.core.Single

class GetMyCommunityInvitationUseCase {

    fun execute(communityId: String): Single<List<AmityInvitation>> {
        return InvitationRepository().getMyCommunityInvitation(communityId)
    }
}
