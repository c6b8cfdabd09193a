package com.syvavia.ekosdk.internal.usecase.analytics

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.ForYouFeedContextCache

internal class MarkPostAsMeaningfullyViewedUseCase {

    /**
     * With a render position, a post seen in a For You response carries its feed ranking fields,
     * scores included; without one, or for any other post, none are sent.
     */
    fun execute(post: AmityPost, feedRenderPosition: Int?) {
        val forYouFeedContext = feedRenderPosition?.let {
            ForYouFeedContextCache.contextFor(post.getPostId(), it)
        }
        AnalyticsService().captureEvent(
            AnalyticsRepository().createAnalyticEvent(
                contentId = post.getPostId(),
                contentType = AnalyticsEventContentType.POST,
                activityType = "meaningfulView",
                syncPriority = AnalyticsEventSyncPriority.HIGH,
                deduplicationKey = "${post.getPostId()}.meaningfulView",
                forYouFeedContext = forYouFeedContext,
                attachScoreFields = true,
            )
        )
    }
}
