package com.elvivik.socialcloud.sdk.model.video.room

enum class AmityRoomType(val apiKey: String) {
    CO_HOSTS("coHosts"),
    DIRECT_STREAMING("directStreaming");

    companion object {
        /**
         * Return the value can match the key.
         * If the value can't match any room type, default value will be [CO_HOSTS].
         */
        fun enumOf(v: String?): AmityRoomType {
            // A null or unrecognised key, including one in a different letter case, falls back to
            // CO_HOSTS.
            return values().firstOrNull { it.apiKey == v } ?: CO_HOSTS
        }
    }
}
