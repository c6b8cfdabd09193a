/*
 * Records view and click analytics events for one product by passing it, along with the caller's
 * location, source type and source id, to a new use case instance on each call.
 */
package com.elvivik.socialcloud.sdk.model.core.product

import com.elvivik.socialcloud.sdk.core.domain.product.markclick.MarkProductAsClickedUseCase
import com.elvivik.socialcloud.sdk.core.domain.product.markview.MarkProductAsViewedUseCase
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSourceType

class AmityProductAnalytics (
    private val product: AmityProduct
) {

    fun markAsViewed(
        location: String,
        sourceType: AnalyticsEventSourceType,
        sourceId: String
    ) {
        // Nothing from execute is returned, so the caller gets no result or error from this call.
        MarkProductAsViewedUseCase().execute(product, location, sourceType, sourceId)
    }

    fun markAsClicked(
        location: String,
        sourceType: AnalyticsEventSourceType,
        sourceId: String
    ) {
        MarkProductAsClickedUseCase().execute(product, location, sourceType, sourceId)
    }

}
