/*
 * Hands leaving a community to CommunityMembershipRepository; the Completable finishes or fails as
 * that repository call does.
 */
package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Leaves the community.
 */
internal class CommunityLeaveUseCase {

    fun execute(communityId: String): Completable {
        return CommunityMembershipRepository().leaveCommunity(communityId)
    }
}
