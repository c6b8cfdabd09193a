/*
 * Turns each list in the response into entities with its own mapper and passes them to the
 * matching local store, returning one Completable for the whole write.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import io.reactivex.rxjava3.core.Completable

/**
 * Writes one community list response into the local stores: users, memberships, then
 * communities. A missing list saves nothing.
 */
internal class CommunityQueryPersister : QueryPersister<CommunityListQueryDto>() {

    override fun persist(dto: CommunityListQueryDto): Completable {
        // andThen subscribes to each save only after the one before completes, and an error ends
        // the chain, so a failed user save leaves memberships and communities unwritten. Each
        // mapper is given an empty list when its field is null.
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users ?: emptyList()))
            .andThen(
                CommunityMembershipLocalDataStore().saveMemberships(
                    CommunityMembershipEntityMapper().map(dto.communityUsers ?: emptyList())
                )
            )
            .andThen(
                CommunityLocalDataStore().saveCommunities(
                    CommunityEntityMapper().map(dto.communities ?: emptyList())
                )
            )
    }
}
