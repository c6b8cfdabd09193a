/*
 * Builds a paged feed from the repository's custom post ranking, by data type and mixed structure
 * flag, and composes each post. Unlike the other global feed, no blocked user post filter is
 * applied.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.composed
import io.reactivex.rxjava3.core.Flowable

internal class GetGlobalFeedV5PagingDataUseCase {

    fun execute(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        invalidateCache: Boolean
    ): Flowable<PagingData<AmityPost>> =
        PostRepository().getCustomPostRankingPagingData(dataTypes, includeMixedStructure, invalidateCache).composed()
}
