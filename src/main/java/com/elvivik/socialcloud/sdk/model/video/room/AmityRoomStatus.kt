/*
 * Maps room status strings to enum constants by matching each constant's apiKey.
 */
package com.elvivik.socialcloud.sdk.model.video.room

enum class AmityRoomStatus(val apiKey: String) {
    IDLE("idle"),
    LIVE("live"),
    WAITING_RECONNECT("waitingReconnect"),
    ENDED("ended"),
    RECORDED("recorded"),
    ERROR("error");
    
    companion object {
        /**
         * Null or unmatched input falls back to IDLE, so enumOf("paused") returns IDLE, while
         * enumOf("live") returns LIVE.
         */
        fun enumOf(v: String?) = values().find { it.apiKey == v }?:IDLE
    }
}
