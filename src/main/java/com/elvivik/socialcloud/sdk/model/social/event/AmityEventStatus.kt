/*
 * Maps an event's lifecycle status string from the API to an enum constant, with UNKNOWN as the
 * fallback.
 */
package com.elvivik.socialcloud.sdk.model.social.event

enum class AmityEventStatus(val apiKey: String) {
    DRAFT("draft"),
    SCHEDULED("scheduled"),
    LIVE("live"),
    ENDED("ended"),
    CANCELLED("cancelled"),
    UNKNOWN("unknown"); // For forward compatibility

    companion object {
        /**
         * Scans every constant and compares apiKey exactly, so "live" returns LIVE and "LIVE"
         * returns UNKNOWN.
         */
        fun enumOf(value: String?): AmityEventStatus {
            return values().firstOrNull { it.apiKey == value } ?: UNKNOWN
        }
    }
}
