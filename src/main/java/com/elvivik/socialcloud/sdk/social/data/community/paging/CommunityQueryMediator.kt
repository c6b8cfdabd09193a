/*
 * Links server paging to local storage for one community query. The first request asks for a page
 * of pageSize, and later ones follow the server's token. Each answer is stored through
 * CommunityQueryPersister, and its next and previous tokens plus its community ids become the
 * query token for that page.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.elvivik.socialcloud.sdk.social.data.community.CommunityRemoteDataStore
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Fetches the pages of a community query, or of a search when [search] is set, each kept under
 * its own nonce. Every new query starts again from the first page.
 */
internal class CommunityQueryMediator(
    private val query: CommunityQueryKeyCreator,
    private val search: Boolean
) : QueryStreamMediator<CommunityEntity, CommunityListQueryDto>(nonce(search), query, invalidateCache = true) {

    override fun getFirstPageRequest(pageSize: Int): Single<CommunityListQueryDto> {
        // toRx2 adapts the RxJava 3 Single from the remote store to the RxJava 2 type the base
        // mediator works with.
        return CommunityRemoteDataStore().queryCommunities(query, search, QueryOptionsRequestParams(limit = pageSize)).toRx2()
    }

    override fun getFetchByTokenRequest(token: String): Single<CommunityListQueryDto> {
        // A token request sets only the token; the limit is whatever QueryOptionsRequestParams
        // holds when given none.
        return CommunityRemoteDataStore().queryCommunities(query, search, QueryOptionsRequestParams(token = token)).toRx2()
    }

    override fun persistResponse(dto: CommunityListQueryDto): Completable {
        return CommunityQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: CommunityListQueryDto): QueryStreamQueryToken {
        // Communities without an id are dropped from the id list; a missing communities list gives
        // no ids, and missing paging gives null tokens.
        return QueryStreamQueryToken(
            query, dto.paging?.next, dto.paging?.previous, dto.communities?.mapNotNull { it.communityId } ?: emptyList()
        )
    }

    companion object {
        /**
         * The repository calls this too, so the mediator and its local paging source pick the same
         * nonce for the same search flag.
         */
        fun nonce(search: Boolean): Int = if (search) AmityNonce.COMMUNITY_LIST_SEARCH else AmityNonce.COMMUNITY_LIST
    }
}
