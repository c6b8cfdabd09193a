package com.elvivik.socialcloud.sdk.social.data.post.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages the posts that match a semantic search, in the server's order of relevance. New posts
 * do not join the results while they are observed.
 */
internal class SemanticSearchPostMediator(
    private val query: String,
    private val targetType: String?,
    private val targetId: String?,
    private val dataTypes: List<AmityPost.DataType>,
    private val matchingOnlyParentPosts: Boolean,
    private val includeMixedStructure: Boolean
) : DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(
    AmityNonce.SEMANTIC_SEARCH_POST_LIST,
    SemanticSearchPostKeyCreator(
        query, targetType, targetId, matchingOnlyParentPosts, dataTypes, includeMixedStructure
    )
) {

    override fun provideReactorPublisher(): Flowable<AmityPost> {
        return Flowable.empty()
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging.next,
            dto.paging.previous,
            dto.posts.map { it.postId }
        )
    }

    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().semanticSearchPosts(
            query,
            targetType,
            targetId,
            dataTypes,
            matchingOnlyParentPosts,
            includeMixedStructure,
            limit,
            token
        ).toRx2()
    }
}
