package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinSortByOptions
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.elvivik.socialcloud.sdk.social.data.post.pin.PinRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

internal class PinnedPostQueryUseCase {

    fun execute(
        communityId: String,
        placement: String?,
        includeMixedStructure: Boolean,
        sortByOptions: AmityPinSortByOptions
    ): Flowable<PagingData<AmityPinnedPost>> =
        PinRepository().getPinnedPosts(communityId, placement, includeMixedStructure, sortByOptions)
            .map { page ->
                val executor = Executors.newSingleThreadExecutor()
                page.map(executor) { it.copy(post = it.post?.let { post -> PostComposerUseCase().execute(post) }) }
            }
}
