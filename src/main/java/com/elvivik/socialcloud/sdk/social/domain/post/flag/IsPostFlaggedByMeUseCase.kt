package com.elvivik.socialcloud.sdk.social.domain.post.flag

import com.elvivik.socialcloud.sdk.social.data.post.PostRepository

internal class IsPostFlaggedByMeUseCase {

    /**
     * Asks the server and waits for its answer ("result"); an error or a missing field counts
     * as not flagged.
     */
    fun execute(postId: String): Boolean {
        return PostRepository().isFlaggedByMe(postId)
            .map { it.get("result")?.asBoolean ?: false }
            .onErrorReturnItem(false)
            .blockingGet()
    }
}
