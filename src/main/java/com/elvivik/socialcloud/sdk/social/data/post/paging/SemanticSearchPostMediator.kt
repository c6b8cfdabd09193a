/*
 * Runs a semantic search as a post query stream. PostQueryMediator picks page size or cursor,
 * stores each answer and builds the tokens. This class sends the query and its filters to
 * PostRemoteDataStore.semanticSearchPosts.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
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
) : PostQueryMediator(
    AmityNonce.SEMANTIC_SEARCH_POST_LIST,
    SemanticSearchPostKeyCreator(
        query, targetType, targetId, matchingOnlyParentPosts, dataTypes, includeMixedStructure
    )
) {

    /**
     * Flowable.empty emits nothing and completes at once.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> {
        return Flowable.empty()
    }

    /**
     * Every call sends the same query, target and filters; only limit or token differs between the
     * first page and later ones.
     */
    override fun getRequest(limit: Int?, token: String?): Single<EkoPostQueryDto> {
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
