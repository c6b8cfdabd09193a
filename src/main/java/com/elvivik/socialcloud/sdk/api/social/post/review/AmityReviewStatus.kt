package com.elvivik.socialcloud.sdk.api.social.post.review

/**
 * The review state of a post; apiKey matches the feed type key the post is stored under.
 */
enum class AmityReviewStatus(val apiKey: String) {
    PUBLISHED("published"),
    DECLINED("declined"),
    UNDER_REVIEW("reviewing");

    companion object {
        /**
         * Unknown keys map to PUBLISHED.
         */
        fun enumOf(value: String?): AmityReviewStatus {
            return values().firstOrNull { it.apiKey == value } ?: PUBLISHED
        }
    }
}
