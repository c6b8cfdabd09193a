package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMemberModelMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore

internal class CommunityMemberGetUseCase {

    /**
     * Reads the cache only; null when the user's membership of the community is not stored.
     */
    fun execute(communityId: String, userId: String): AmityCommunityMember? {
        return CommunityMembershipLocalDataStore().getMembership(communityId, userId)?.let {
            CommunityMemberModelMapper().map(it)
        }
    }
}
