/*
 * Forwards the community id and user ids to CommunityMembershipRepository.removeMembers and
 * returns its Completable as is, with no checks on the list.
 */
package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Takes the users out of the community.
 */
internal class CommunityMemberRemoveUseCase {

    fun execute(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRepository().removeMembers(communityId, userIds)
    }
}
