/*
 * Records a view of a synced story. It captures a view analytics event, then compares the story's
 * expiry with its target's highest seen time. If the story expires later, it stores that expiry as
 * the target's local last-seen expiry and triggers a reload of the story.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.markseen

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository

import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime

internal class MarkStoryAsViewedUseCase {

    fun execute(story: AmityStory) {
        // Stories not yet synced produce neither the analytics event nor the target update.
        if (story.state != AmityStory.State.SYNCED) return
        // Analytics Capture
        AnalyticsService().captureEvent(
            AnalyticsRepository().createAnalyticEvent(
                contentId = story.storyId,
                contentType = AnalyticsEventContentType.STORY,
                activityType = "view",
                syncPriority = AnalyticsEventSyncPriority.HIGH,
                deduplicationKey = "${story.storyId}.view",
            )
        )

        val storyId = story.storyId
        // A null target stops here, so only the analytics event is recorded.
        val target = StoryTargetRepository().getStoryTarget(
            story.targetType,
            story.targetId,
        )
        // Without a highest seen time, the story is compared against the current time
        if (target != null && story.expiresAt?.isAfter(target.highestSeen ?: DateTime.now()) == true) {
            // This runs on the io scheduler without waiting, so execute returns before the update
            // and reload finish. Errors are dropped by onErrorComplete. Example: with a highest
            // seen time of 10:00, an expiry of 12:00 updates the target, while an expiry of 09:00
            // does nothing.
            StoryTargetRepository().updateStoryTargetLocalLastStorySeenExpiresAt(
                story.targetType,
                story.targetId,
                story.expiresAt,
            )
                .andThen(
                    StoryRepository().triggerStoryReload(
                        storyId,
                    ),
                )
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }
}
