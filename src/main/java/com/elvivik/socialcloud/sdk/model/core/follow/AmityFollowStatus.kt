package com.elvivik.socialcloud.sdk.model.core.follow

/**
 * The state of one user's relation to another; apiKey is the form the server and the database use.
 */
enum class AmityFollowStatus(val apiKey: String) {
    ACCEPTED("accepted"),
    PENDING("pending"),
    NONE("none"),
    BLOCKED("blocked");

    companion object {
        /**
         * An unknown or missing status counts as no relation.
         */
        fun enumOf(apiKey: String?): AmityFollowStatus = values().firstOrNull { it.apiKey == apiKey } ?: NONE
    }
}
