/*
 * Flags a post by sending the given flag request to the post repository, and completes or fails
 * with that call.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import io.reactivex.rxjava3.core.Completable

internal class FlagPostUseCase {

    fun execute(postId: String, request: FlagContentRequest): Completable =
        PostRepository().flagPost(postId, request)
}
