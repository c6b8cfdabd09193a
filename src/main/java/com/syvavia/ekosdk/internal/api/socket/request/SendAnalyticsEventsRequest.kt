/*
 * Gathers analytics events so that they are sent together in one request.
 */
package com.syvavia.ekosdk.internal.api.socket.request

internal data class SendAnalyticsEventsRequest(
    val bulks: List<AnalyticsEventRequest>
)
