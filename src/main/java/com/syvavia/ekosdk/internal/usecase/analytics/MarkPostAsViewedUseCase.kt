/*
 * Records that the user viewed a post. It builds a high-priority "view" analytics event for the
 * post and hands that event to the analytics service to capture.
 */
package com.syvavia.ekosdk.internal.usecase.analytics

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

internal class MarkPostAsViewedUseCase {

    fun execute(post: AmityPost) {
        // The deduplication key is the post id plus ".view", so every view of post "p1" carries
        // the same key "p1.view".
        AnalyticsService().captureEvent(
            AnalyticsRepository().createAnalyticEvent(
                contentId = post.getPostId(),
                contentType = AnalyticsEventContentType.POST,
                activityType = "view",
                syncPriority = AnalyticsEventSyncPriority.HIGH,
                deduplicationKey = "${post.getPostId()}.view",
            )
        )
    }
}
