/*
 * Builds the paged list of one user's posts. The repository loads pages by sort, deletion, data
 * type, tag and time, each post is composed, and the blocked user post filter then gets the
 * excludeBlockUserPosts flag.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.BlockedUserPostFilter
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.composed
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class GetUserPostPagingDataUseCase {

    fun execute(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        dataTypes: List<AmityPost.DataType>,
        tags: List<String>,
        includeMixedStructure: Boolean,
        untilAt: DateTime?,
        invalidateCache: Boolean,
        excludeBlockUserPosts: Boolean
    ): Flowable<PagingData<AmityPost>> {
        // Unlike the user feed call, this one takes tags and has no feed sources or parent-only
        // flag.
        val pages = PostRepository().getUserPostPagingData(
            userId, sortOption, isDeleted, dataTypes, tags, includeMixedStructure, untilAt, invalidateCache
        )
        return BlockedUserPostFilter.apply(pages.composed(), excludeBlockUserPosts)
    }
}
