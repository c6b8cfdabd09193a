package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository

internal class PostGetUseCase {

    /**
     * Reads the cache only; null when the post is not stored.
     */
    fun execute(postId: String): AmityPost? {
        return PostRepository().getPost(postId)?.let { PostComposerUseCase().execute(it) }
    }
}
