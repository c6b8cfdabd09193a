/*
 * Drives a hashtag search as a query stream. Requests go through the private getRequest to
 * PostRemoteDataStore.searchPosts, and each answer is stored by PostQueryPersister. The base
 * QueryStreamMediator keeps the cursors and post ids under SearchPostKeyCreator's key.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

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

/**
 * Pages the posts that carry the given hashtags, in a target when one is given. The search
 * endpoint takes no keyword, so a keyword is not sent.
 */
internal class SearchPostMediator(
    private val targetType: String?,
    private val targetId: String?,
    private val hashtags: List<String>,
    keyword: String?,
    private val dataTypes: List<AmityPost.DataType>,
    private val includeMixedStructure: Boolean
) : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
    AmityNonce.SEARCH_POST_LIST,
    SearchPostKeyCreator(hashtags, dataTypes, includeMixedStructure)
) {

    /**
     * The first page sends pageSize as the limit and leaves the cursor null.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * A later page sends only the cursor and no limit.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toRx2()
    }

    /**
     * Pairs the key with the server's next and previous cursors and the page's post ids, in the
     * order returned.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.paging.next,
            dto.paging.previous,
            dto.posts.map { it.postId }
        )
    }

    /**
     * Both paging arguments default to null, so callers name only the one they send. targetType
     * and targetId are passed on as given, null included.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return PostRemoteDataStore()
            .searchPosts(targetType, targetId, hashtags, dataTypes, includeMixedStructure, limit, token)
            .toRx2()
    }
}
