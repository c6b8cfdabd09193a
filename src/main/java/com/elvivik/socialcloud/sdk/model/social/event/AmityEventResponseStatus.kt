/*
 * Maps a user's response string for an event to a status constant.
 */
package com.elvivik.socialcloud.sdk.model.social.event

enum class AmityEventResponseStatus(val apiKey: String) {
    GOING("going"),
    INTERESTED("interested"),
    NOT_GOING("not_going"),
    UNKNOWN("unknown"); // For forward compatibility

    companion object {
        /**
         * apiKey must match exactly, so "not_going" gives NOT_GOING, while "not going" or null
         * gives UNKNOWN.
         */
        fun enumOf(value: String?) = values().firstOrNull { it.apiKey == value } ?: UNKNOWN
    }
}
