/*
 * Adapts one follow list to QueryStreamMediator. Each response is stored with
 * FollowQueryPersister, and its tokens and relation ids are recorded. The caller's key map becomes
 * the query stream key unchanged, so the pages are grouped by whatever map FollowRepository
 * builds.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxjava3.core.Single as Rx3Single

/**
 * Fetches the pages of one follow list (followers, followings, blocked or blocking users) through
 * [request], which takes a page size for the first page or a token for the next.
 */
internal class FollowQueryMediator(
    nonce: Int,
    key: Map<String, Any?>,
    private val request: (limit: Int?, token: String?) -> Rx3Single<EkoFollowQueryDto>
) : QueryStreamMediator<EkoUserFollowStatusEntity, EkoFollowQueryDto>(
    nonce,
    queryStreamKeyCreator = object : QueryStreamKeyCreator {
        override fun toMap(): Map<String, Any?> = key
    }
) {

    override fun getFirstPageRequest(pageSize: Int): Single<EkoFollowQueryDto> {
        // request returns RxJava 3 and the base class expects RxJava 2, hence the toRx2 call.
        return request(pageSize, null).toRx2()
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoFollowQueryDto> {
        return request(null, token).toRx2()
    }

    override fun persistResponse(dto: EkoFollowQueryDto): Completable {
        return FollowQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: EkoFollowQueryDto): QueryStreamQueryToken {
        // paging may be absent, and then both tokens are null.
        return QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.follows.map { "${it.sourceUserId}:${it.targetUserId}" }
        )
    }
}
