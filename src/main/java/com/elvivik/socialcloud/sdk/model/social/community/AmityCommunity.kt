package com.elvivik.socialcloud.sdk.model.social.community

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.invitation.AmityInvitation
import com.syvavia.ekosdk.internal.usecase.invitation.CreateCommunityInvitationsUseCase
import com.syvavia.ekosdk.internal.usecase.invitation.GetMyCommunityInvitationUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityCommunity(
    private val communityId: String,
    internal val path: String,
) : Parcelable {

    fun getCommunityId(): String {
        return communityId
    }

    /**
     * Invites the users to join this community; completes once the invitations are created.
     */
    fun createInvitations(userIds: List<String>): Completable {
        return CreateCommunityInvitationsUseCase().execute(communityId, userIds)
    }

    /**
     * The viewer's invitation to this community, if any.
     */
    fun getInvitation(): Single<List<AmityInvitation>> {
        return GetMyCommunityInvitationUseCase().execute(communityId)
    }
}
