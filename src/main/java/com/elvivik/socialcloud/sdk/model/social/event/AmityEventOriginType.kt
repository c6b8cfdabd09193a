/*
 * Maps the API string for an event's origin to an enum constant.
 */
package com.elvivik.socialcloud.sdk.model.social.event

enum class AmityEventOriginType(val apiKey: String) {
    COMMUNITY("community"),
    USER("user"),
    UNKNOWN("unknown"); // For forward compatibility

    companion object {
        /**
         * The match is exact and case-sensitive, so null or "Community" yields UNKNOWN.
         */
        fun enumOf(value: String?) = values().firstOrNull { it.apiKey == value } ?: UNKNOWN
    }
}
