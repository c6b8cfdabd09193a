/*
 * Forwards the community id and user ids to CommunityMembershipRepository.addMembers and returns
 * its Completable untouched; the list goes through as given.
 */
package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Adds the users to the community as members.
 */
internal class CommunityMemberAddUseCase {

    fun execute(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRepository().addMembers(communityId, userIds)
    }
}
