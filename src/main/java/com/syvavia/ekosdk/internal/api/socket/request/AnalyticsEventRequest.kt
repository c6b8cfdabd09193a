/*
 * One analytics event: an activity of activityType on a content item, with an optional time and
 * optional metadata.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import org.joda.time.DateTime

internal data class AnalyticsEventRequest(
    val contentId: String,
    val contentType: String,
    val activityType: String,
    val createdAt: DateTime?,
    val metadata: JsonObject?
)
