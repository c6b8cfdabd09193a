/*
 * Streams the pinned posts of the global scope. Each pin is copied with its post composed, and a
 * pin whose post is null keeps a null post.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.elvivik.socialcloud.sdk.social.data.post.pin.PinRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class GlobalPinnedPostQueryUseCase {

    fun execute(includeMixedStructure: Boolean): Flowable<List<AmityPinnedPost>> =
        PinRepository().getGlobalPinnedPosts(includeMixedStructure)
            .map { pins -> pins.map { it.copy(post = it.post?.let { post -> PostComposerUseCase().execute(post) }) } }
}
