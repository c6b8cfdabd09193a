/*
 * Maps analytics content types to API keys; enumOf matches keys case-sensitively, so an unknown
 * key such as "Story" returns POST.
 */
package com.elvivik.socialcloud.sdk.core.engine.analytics

enum class AnalyticsEventContentType(val apiKey: String) {
    POST(apiKey = "post"),
    STORY(apiKey = "story"),
    AD(apiKey = "ad"),
    PRODUCT(apiKey = "product");

    companion object {
        fun enumOf(apiKey: String) = entries.firstOrNull { it.apiKey.equals(apiKey, ignoreCase = false) } ?: POST
    }
}
