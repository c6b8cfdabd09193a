/*
 * Fetches pages of the posts on a user target through PostRemoteDataStore.queryPosts and takes new
 * posts from PostRepository.getLatestPost. PostQueryMediator picks page size or cursor, stores
 * each answer and builds the token under UserPostKeyCreator's key and the USER_FEED nonce.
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
 * Pages the posts on a user's own feed. Posts created there while the feed is observed join its
 * front, unless the feed ends at an untilAt time.
 */
internal class UserPostMediator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val dataTypes: List<AmityPost.DataType>,
    private val tags: List<String>,
    private val includeMixedStructure: Boolean,
    private val untilAt: DateTime?,
    @Suppress("UNUSED_PARAMETER") invalidateCache: Boolean = false
) : PostQueryMediator(
    AmityNonce.USER_FEED,
    UserPostKeyCreator(userId, sortBy, isDeleted, dataTypes, tags, includeMixedStructure)
) {

    override fun provideReactorPublisher(): Flowable<AmityPost> {
        if (untilAt != null) {
            return Flowable.empty()
        }
        // New posts are asked for on the user target with a null feed type, along with this
        // mediator's key creator and nonce.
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
     * This is the same queryPosts call as the community feed, but on the user target. It passes
     * null for both the feed type and the parent-only flag; tags are passed on.
     */
    override fun getRequest(limit: Int?, token: String?): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().queryPosts(
            AmityPost.TargetType.USER.apiKey,
            userId,
            sortBy,
            isDeleted,
            null,
            dataTypes,
            tags,
            null,
            includeMixedStructure,
            limit,
            token
        ).toRx2()
    }
}
