/*
 * Builds the paged feed of one community's posts. The repository loads pages using the sort, feed
 * type, deletion, data type, tag and time options. Each post is then composed, and the result goes
 * through the blocked user post filter with the excludeBlockUserPosts flag.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.BlockedUserPostFilter
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.composed
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class GetCommunityPostPagingDataUseCase {

    fun execute(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType,
        dataTypes: List<AmityPost.DataType>,
        tags: List<String>,
        matchingOnlyParentPosts: Boolean,
        includeMixedStructure: Boolean,
        untilAt: DateTime?,
        invalidateCache: Boolean,
        excludeBlockUserPosts: Boolean
    ): Flowable<PagingData<AmityPost>> {
        // Arguments are passed by position, and feedType comes before isDeleted here, unlike this
        // method's own parameter order. Any reorder must follow the repository's signature.
        val pages = PostRepository().getCommunityPostPagingData(
            communityId, sortOption, feedType, isDeleted, dataTypes, tags, matchingOnlyParentPosts,
            includeMixedStructure, untilAt, invalidateCache
        )
        // Posts are composed before the blocked user filter sees them.
        return BlockedUserPostFilter.apply(pages.composed(), excludeBlockUserPosts)
    }
}
