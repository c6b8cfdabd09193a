/*
 * Records a view of a product as an analytics event with HIGH sync priority and hands it to
 * AnalyticsService; nothing is returned.
 */
package com.elvivik.socialcloud.sdk.core.domain.product.markview

import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsService
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventContentType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSourceType
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct

internal class MarkProductAsViewedUseCase {

    fun execute(product: AmityProduct, location: String, sourceType: AnalyticsEventSourceType, sourceId: String) {
        // The deduplication key joins product id and activity: product p1 gives p1.view. Repeated
        // views of one product share a key, kept apart from its link clicks.
        AnalyticsService().captureEvent(
            AnalyticsRepository().createAnalyticEvent(
                contentId = product.productId,
                contentType = AnalyticsEventContentType.PRODUCT,
                activityType = "view",
                syncPriority = AnalyticsEventSyncPriority.HIGH,
                deduplicationKey = "${product.productId}.view",
                location = location,
                sourceType = sourceType,
                sourceId = sourceId,
            )
        )
    }
}
