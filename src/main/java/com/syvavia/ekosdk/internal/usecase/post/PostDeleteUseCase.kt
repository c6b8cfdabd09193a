/*
 * Deletes a post by its id through the post repository, passing the hardDelete flag on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

internal class PostDeleteUseCase {

    fun execute(postId: String, hardDelete: Boolean): Completable =
        PostRepository().deletePost(postId, hardDelete)
}
