package com.elvivik.socialcloud.sdk.social.data.post.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * Pages a user's feed from the given feed sources. Posts created on the user's feed while it is
 * observed join its front, unless the feed ends at an untilAt time.
 */
internal class UserFeedMediator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val dataTypes: List<AmityPost.DataType>,
    private val matchingOnlyParentPosts: Boolean,
    private val feedSources: List<String>,
    private val includeMixedStructure: Boolean,
    private val untilAt: DateTime?,
    private val invalidateCache: Boolean = false
) : DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(
    AmityNonce.USER_FEED_V5,
    UserFeedKeyCreator(
        userId, sortBy, isDeleted, feedSources, matchingOnlyParentPosts, dataTypes,
        includeMixedStructure
    )
) {

    override fun forceRefresh(): Boolean = invalidateCache

    override fun provideReactorPublisher(): Flowable<AmityPost> {
        if (untilAt != null) {
            return Flowable.empty()
        }
        return PostRepository().getLatestPost(
            userId,
            AmityPost.TargetType.USER.apiKey,
            isDeleted,
            dataTypes,
            null,
            includeMixedStructure,
            dynamicQueryStreamKeyCreator,
            nonce
        ).toRx2()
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
        return PostRemoteDataStore().getUserFeed(
            userId,
            sortBy,
            isDeleted,
            feedSources,
            dataTypes,
            matchingOnlyParentPosts,
            includeMixedStructure,
            limit,
            token
        ).toRx2()
    }
}
