package com.elvivik.socialcloud.sdk.model.core.session

/**
 * Event emitted when a visitor (anonymous) session reaches its usage limit.
 *
 * [userId] is the visitor's userId.
 */
data class AmityVisitorUsageLimitEvent(
    val userId: String,
)
