/*
 * Builds the paged feed of one user from the repository, using sort, deletion, feed sources, data
 * types and time options, and composes each post. No blocked user post filter is applied.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.composed
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class GetUserFeedUseCase {

    fun execute(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        matchingOnlyParentPosts: Boolean,
        feedSources: List<String>,
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean,
        untilAt: DateTime?,
        invalidateCache: Boolean
    ): Flowable<PagingData<AmityPost>> {
        // feedSources goes before matchingOnlyParentPosts in this positional call, the reverse of
        // this method's parameters, so keep that order when editing.
        return PostRepository().getUserFeed(
            userId, sortOption, isDeleted, feedSources, matchingOnlyParentPosts, dataTypes,
            includeMixedStructure, untilAt, invalidateCache
        ).composed()
    }
}
