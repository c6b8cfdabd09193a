package com.elvivik.socialcloud.sdk.model.social.story

import com.elvivik.socialcloud.sdk.social.domain.story.markclicked.MarkStoryAsClickedUseCase
import com.elvivik.socialcloud.sdk.social.domain.story.markseen.MarkStoryAsViewedUseCase

/**
 * Records what the user does with one story.
 */
class AmityStoryAnalytics internal constructor(private val story: AmityStory) {

    /**
     * Records a view of the story; its target then counts the story as seen.
     */
    fun markAsSeen() {
        MarkStoryAsViewedUseCase().execute(story)
    }

    /**
     * Records a click on the story's link.
     */
    fun markLinkAsClicked() {
        MarkStoryAsClickedUseCase().execute(story)
    }
}
