package com.elvivik.socialcloud.sdk.api.social.event.query

/**
 * value is the event column the query sorts on.
 */
enum class AmityEventSortOption(val value: String) {
    START_TIME("startTime"),
    CREATED_AT("createdAt")
}
