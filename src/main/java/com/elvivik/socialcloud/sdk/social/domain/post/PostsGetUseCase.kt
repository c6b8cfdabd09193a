package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository

internal class PostsGetUseCase {

    /**
     * Reads the cache only; ids with no stored post are left out.
     */
    fun execute(postIds: List<String>): List<AmityPost> {
        return PostRepository().getPosts(postIds).map { PostComposerUseCase().execute(it) }
    }
}
