/*
 * Invites a list of users to one community in a single invitation repository call, and completes
 * when that call completes.
 */
package com.syvavia.ekosdk.internal.usecase.invitation

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationRepository
import io.reactivex.rxjava3.core.Completable

class CreateCommunityInvitationsUseCase {

    fun execute(communityId: String, userIds: List<String>): Completable {
        return InvitationRepository().createCommunityInvitations(communityId, userIds)
    }
}
