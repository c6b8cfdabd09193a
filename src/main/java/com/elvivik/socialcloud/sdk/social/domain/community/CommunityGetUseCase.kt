package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityModelMapper

internal class CommunityGetUseCase {

    /**
     * Reads the cache only; null when the community is not stored.
     */
    fun execute(communityId: String): AmityCommunity? {
        return CommunityLocalDataStore().getCommunity(communityId)?.let { CommunityModelMapper().map(it) }
    }
}
