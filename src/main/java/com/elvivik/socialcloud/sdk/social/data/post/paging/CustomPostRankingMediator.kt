/*
 * Pages a custom-ranked post feed from the network into local storage through the
 * QueryStreamMediator hooks. Both first-page and by-token requests go through getRequest. Each
 * response is persisted as posts and then turned into a query token. That token holds the next and
 * previous cursors and the returned post ids, keyed by dataTypes and includeMixedStructure.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import androidx.paging.ExperimentalPagingApi
import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

@ExperimentalPagingApi
class CustomPostRankingMediator(
    private val dataTypes: List<AmityPost.DataType>,
    private val includeMixedStructure: Boolean,
    invalidateCache: Boolean = false,
) : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
    AmityNonce.GLOBAL_FEED_V5,
    GlobalFeedKeyCreator(dataTypes, includeMixedStructure),
    invalidateCache
) {

    /**
     * pageSize is sent as the limit, with no token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(pageSize)
    }

    /**
     * The token is sent without a limit, so the page size is left to the server.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toRx2()
    }

    /**
     * The key is built from the same arguments as the constructor's key. A missing paging block
     * gives null cursors, and missing posts give an empty id list.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            GlobalFeedKeyCreator(dataTypes, includeMixedStructure),
            nextToken = dto.paging?.next,
            previousToken = dto.paging?.previous,
            queryItems = dto.posts?.map { post -> post.postId } ?: emptyList()
        )
    }

    override fun forceRefresh(): Boolean {
        return true
    }

    /**
     * dataTypes is never sent here; it only shapes the cache key.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().getCustomRankingPosts(includeMixedStructure, limit, token).toRx2()
    }
}
