package com.elvivik.socialcloud.sdk.core.engine.analytics

/**
 * How soon a stored analytics event is sent; apiKey is the value kept in the event table.
 */
enum class AnalyticsEventSyncPriority(val apiKey: String) {
    HIGH(apiKey = "high")
}
