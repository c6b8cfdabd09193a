/*
 * Toggles a post's pinned state through the repository, passing along an optional pinned product
 * id.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.update

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository

import io.reactivex.rxjava3.core.Completable

internal class PostPinUseCase {

    fun execute(postId: String, pinnedProductId: String? = null): Completable {
        return PostRepository().togglePinPost(postId, pinnedProductId)
    }
}
