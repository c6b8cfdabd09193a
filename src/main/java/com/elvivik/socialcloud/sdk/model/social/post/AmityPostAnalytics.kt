package com.elvivik.socialcloud.sdk.model.social.post

import com.syvavia.ekosdk.internal.usecase.analytics.MarkPostAsMeaningfullyViewedUseCase
import com.syvavia.ekosdk.internal.usecase.analytics.MarkPostAsViewedUseCase

/**
 * The internal constructor means instances come only from SDK code, each bound to a single post.
 */
class AmityPostAnalytics internal constructor(private val post: AmityPost) {

    /**
     * Mark the post as a simple ("dumb") view.
     */
    fun markAsViewed() {
        MarkPostAsViewedUseCase().execute(post)
    }

    /**
     * Mark the post as a meaningful ("smart") view,
     * optionally with the post's render position in the feed.
     */
    fun markAsMeaningfullyViewed(feedRenderPosition: Int? = null) {
        // feedRenderPosition is forwarded unchanged, including null.
        MarkPostAsMeaningfullyViewedUseCase().execute(post, feedRenderPosition)
    }
}
