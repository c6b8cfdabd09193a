/*
 * Reads posts for a set of ids from PostRepository as a stream of lists. The Set removes duplicate
 * ids first, and each post of each list is composed.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.getbyids

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class PostGetByIdsUseCase {

    fun execute(postIds: Set<String>): Flowable<List<AmityPost>> =
        PostRepository().getPostByIds(postIds.toList())
            .map { posts -> posts.map { PostComposerUseCase().execute(it) } }
}
