/*
 * Records a link-click analytics event for a story, but only for a story in the synced state. Any
 * other story is ignored without error.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.markclicked

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

internal class MarkStoryAsClickedUseCase {

    fun execute(story: AmityStory) {
        if (story.state != AmityStory.State.SYNCED) return
        // The deduplication key joins the story id with the activity name. Repeated clicks on the
        // same story therefore produce the same key.
        AnalyticsService().captureEvent(
            AnalyticsRepository().createAnalyticEvent(
                contentId = story.storyId,
                contentType = AnalyticsEventContentType.STORY,
                activityType = "linkClicked",
                syncPriority = AnalyticsEventSyncPriority.HIGH,
                deduplicationKey = "${story.storyId}.linkClicked",
            )
        )
    }
}
