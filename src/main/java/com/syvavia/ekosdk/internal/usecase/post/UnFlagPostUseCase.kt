/*
 * Removes the flag from a post by its id through the post repository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

internal class UnFlagPostUseCase {

    fun execute(postId: String): Completable = PostRepository().unFlagPost(postId)
}
