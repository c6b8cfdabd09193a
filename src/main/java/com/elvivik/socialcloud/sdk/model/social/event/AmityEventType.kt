/*
 * Maps the API string for whether an event is virtual or in person to a constant.
 */
package com.elvivik.socialcloud.sdk.model.social.event

enum class AmityEventType(val apiKey: String) {
    VIRTUAL("virtual"),
    IN_PERSON("in_person"),
    UNKNOWN("unknown"); // For forward compatibility

    companion object {
        /**
         * Null or any string that is not a listed key, such as "hybrid", returns UNKNOWN.
         */
        fun enumOf(value: String?) = values().firstOrNull { it.apiKey == value } ?: UNKNOWN
    }
}
