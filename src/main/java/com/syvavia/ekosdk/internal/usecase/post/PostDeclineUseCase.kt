/*
 * Declines a post by its id through the post repository, and completes when that call completes.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import io.reactivex.rxjava3.core.Completable

internal class PostDeclineUseCase {

    fun execute(postId: String): Completable = PostRepository().declinePost(postId)
}
