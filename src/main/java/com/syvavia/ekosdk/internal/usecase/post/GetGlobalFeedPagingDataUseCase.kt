/*
 * Builds the paged global feed. Posts load from the repository by data type, each post is
 * composed, and the composed pages go through the blocked user post filter with the
 * excludeBlockUserPosts flag.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.BlockedUserPostFilter
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.composed
import io.reactivex.rxjava3.core.Flowable

internal class GetGlobalFeedPagingDataUseCase {

    fun execute(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        invalidateCache: Boolean,
        excludeBlockUserPosts: Boolean
    ): Flowable<PagingData<AmityPost>> {
        val pages = PostRepository().getGlobalFeedPagingData(dataTypes, includeMixedStructure, invalidateCache)
        return BlockedUserPostFilter.apply(pages.composed(), excludeBlockUserPosts)
    }
}
