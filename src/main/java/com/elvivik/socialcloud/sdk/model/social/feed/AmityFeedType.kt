package com.elvivik.socialcloud.sdk.model.social.feed

/**
 * The feed a post sits in; apiKey is the value the server and the post table use.
 */
enum class AmityFeedType(val apiKey: String) {
    PUBLISHED("published"),
    DECLINED("declined"),
    REVIEWING("reviewing"),
    NONE("none");

    companion object {
        /**
         * Null or unknown keys give NONE.
         */
        fun enumOf(value: String?): AmityFeedType {
            return values().firstOrNull { it.apiKey == value } ?: NONE
        }
    }
}
