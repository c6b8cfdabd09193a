package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class GlobalLiveRoomPostQueryUseCase {

    /**
     * The posts of live rooms in every target, which the server is asked for by the target type
     * "global" with no target ids.
     */
    fun execute(): Flowable<List<AmityPost>> =
        PostRepository().getLiveRoomPosts("global", emptyList())
            .map { posts -> posts.map { PostComposerUseCase().execute(it) } }
}
