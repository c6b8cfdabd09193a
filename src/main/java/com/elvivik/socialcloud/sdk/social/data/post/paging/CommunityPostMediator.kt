/*
 * Fetches community feed pages through PostRemoteDataStore.queryPosts and supplies a publisher of
 * new posts from PostRepository.getLatestPost. PostQueryMediator decides whether a call carries a
 * page size or a cursor, stores each answer and builds the page token. This class fills in the
 * community target and its filters.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import io.reactivex.Flowable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * Pages a community's feed of one feed type. Posts created in the community while the feed is
 * observed join its front, unless the feed ends at an untilAt time.
 */
internal class CommunityPostMediator(
    private val communityId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val dataTypes: List<AmityPost.DataType>,
    private val tags: List<String>,
    private val matchingOnlyParentPosts: Boolean,
    private val includeMixedStructure: Boolean,
    private val untilAt: DateTime?,
    @Suppress("UNUSED_PARAMETER") invalidateCache: Boolean = false
) : PostQueryMediator(
    AmityNonce.COMMUNITY_FEED,
    CommunityPostKeyCreator(
        communityId, feedType, isDeleted, sortBy, dataTypes, tags, matchingOnlyParentPosts,
        includeMixedStructure
    )
) {

    override fun provideReactorPublisher(): Flowable<AmityPost> {
        if (untilAt != null) {
            return Flowable.empty()
        }
        // The latest-post query gets the same target, deleted filter, data types, feed type and
        // mixed-structure flag as the page requests. It also gets this mediator's key creator and
        // nonce.
        return PostRepository().getLatestPost(
            communityId,
            AmityPost.TargetType.COMMUNITY.apiKey,
            isDeleted,
            dataTypes,
            feedType,
            includeMixedStructure,
            dynamicQueryStreamKeyCreator,
            nonce
        ).toRx2()
    }

    /**
     * Only one of limit and token is set, by PostQueryMediator: the first page sends just the page
     * size, and each later page just the cursor. toRx2 converts the result to the RxJava 2 Single
     * returned here.
     */
    override fun getRequest(limit: Int?, token: String?): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().queryPosts(
            AmityPost.TargetType.COMMUNITY.apiKey,
            communityId,
            sortBy,
            isDeleted,
            feedType.apiKey,
            dataTypes,
            tags,
            matchingOnlyParentPosts,
            includeMixedStructure,
            limit,
            token
        ).toRx2()
    }
}
