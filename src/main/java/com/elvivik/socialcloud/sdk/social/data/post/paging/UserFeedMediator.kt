/*
 * Fetches pages of a user's feed through PostRemoteDataStore.getUserFeed and takes new posts from
 * PostRepository.getLatestPost. PostQueryMediator picks page size or cursor, stores each answer
 * and builds the token under UserFeedKeyCreator's key and the USER_FEED_V5 nonce.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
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
    @Suppress("UNUSED_PARAMETER") invalidateCache: Boolean = false
) : PostQueryMediator(
    AmityNonce.USER_FEED_V5,
    UserFeedKeyCreator(
        userId, sortBy, isDeleted, feedSources, matchingOnlyParentPosts, dataTypes,
        includeMixedStructure
    )
) {

    override fun provideReactorPublisher(): Flowable<AmityPost> {
        if (untilAt != null) {
            return Flowable.empty()
        }
        // New posts are asked for on the user target with no feed type. The query also carries the
        // deleted filter, data types, mixed-structure flag, and this mediator's key creator and
        // nonce.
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

    /**
     * feedSources and matchingOnlyParentPosts go to the server here as well as into the key. Only
     * limit or token changes from page to page.
     */
    override fun getRequest(limit: Int?, token: String?): Single<EkoPostQueryDto> {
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
