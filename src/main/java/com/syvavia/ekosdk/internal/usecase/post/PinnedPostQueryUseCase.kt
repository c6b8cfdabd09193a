/*
 * Pages the pinned posts of one community, optionally limited to a placement and ordered by the
 * given sort option. composedWith maps every pinned item in each page to a copy whose post has
 * gone through the composer.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinSortByOptions
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.elvivik.socialcloud.sdk.social.data.post.pin.PinRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.composedWith
import io.reactivex.rxjava3.core.Flowable

internal class PinnedPostQueryUseCase {

    /**
     * A null placement is passed on as null. The composer runs only on a present post, so a pin
     * with a null post stays null.
     */
    fun execute(
        communityId: String,
        placement: String?,
        includeMixedStructure: Boolean,
        sortByOptions: AmityPinSortByOptions
    ): Flowable<PagingData<AmityPinnedPost>> =
        PinRepository().getPinnedPosts(communityId, placement, includeMixedStructure, sortByOptions)
            .composedWith { it.copy(post = it.post?.let { post -> PostComposerUseCase().execute(post) }) }
}
