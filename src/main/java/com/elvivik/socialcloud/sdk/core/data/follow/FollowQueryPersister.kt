package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Completable

internal class FollowQueryPersister : QueryPersister<EkoFollowListDto>() {

    override fun persist(dto: EkoFollowListDto): Completable {
        return FollowLocalDataStore().saveFollow(UserFollowStatusEntityMapper().map(dto.follows))
    }
}
