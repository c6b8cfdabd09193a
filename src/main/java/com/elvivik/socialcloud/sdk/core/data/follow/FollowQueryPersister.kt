/*
 * Stores one follow response in three steps chained with andThen: users, then follow counts, then
 * follow relations. Each step starts only after the one before it completes, so a failure stops
 * the steps after it.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Completable

internal class FollowQueryPersister : QueryPersister<EkoFollowListDto>() {

    override fun persist(dto: EkoFollowListDto): Completable {
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
            .andThen(FollowLocalDataStore().saveFollowCount(FollowCountEntityMapper().map(dto.followCounts)))
            .andThen(FollowLocalDataStore().saveFollow(UserFollowStatusEntityMapper().map(dto.follows)))
    }
}
