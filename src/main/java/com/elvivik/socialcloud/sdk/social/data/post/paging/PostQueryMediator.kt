/*
 * Holds the request, persist and token steps shared by the feed mediators that extend it. A
 * subclass supplies getRequest. The overrides here fill DynamicQueryStreamMediator's steps for a
 * first page, a fetch by cursor, storing an answer and recording its token.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A query stream of posts: the first page is asked for by size and the next ones by cursor, each
 * answer is stored by PostQueryPersister and keeps its post ids in server order.
 */
internal abstract class PostQueryMediator(
    nonce: Int,
    keyCreator: DynamicQueryStreamKeyCreator
) : DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(nonce, keyCreator) {

    /**
     * Overriding functions cannot restate default values. The nulls declared here are therefore
     * what a subclass's getRequest receives when a call below names only one argument.
     */
    protected abstract fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto>

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toRx2()
    }

    /**
     * The token is a DynamicQueryStreamQueryToken built on the dynamic key creator, whose
     * getFilterQuery changes with the query's own arguments.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging.next,
            dto.paging.previous,
            dto.posts.map { it.postId }
        )
    }
}
