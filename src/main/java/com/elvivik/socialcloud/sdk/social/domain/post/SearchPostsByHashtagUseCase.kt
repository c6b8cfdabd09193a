/*
 * Searches posts by hashtag and data type through PostRepository. Every post of every page is
 * composed on the shared single-thread compose executor.
 */
package com.elvivik.socialcloud.sdk.social.domain.post

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Flowable

internal class SearchPostsByHashtagUseCase {

    fun execute(
        hashtags: List<String>,
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): Flowable<PagingData<AmityPost>> =
        PostRepository().searchPosts(hashtags, dataTypes, includeMixedStructure).composed()
}
