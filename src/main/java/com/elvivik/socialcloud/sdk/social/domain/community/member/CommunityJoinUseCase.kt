package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Joins the community, or asks to when it needs approval.
 */
internal class CommunityJoinUseCase {

    fun execute(communityId: String): Completable {
        return CommunityMembershipRepository().joinCommunity(communityId)
    }
}
