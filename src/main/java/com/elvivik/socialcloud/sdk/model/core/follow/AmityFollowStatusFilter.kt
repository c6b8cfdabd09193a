package com.elvivik.socialcloud.sdk.model.core.follow

/**
 * Which follow relations a list shows: apiKey is sent to the server, statuses are the stored
 * statuses it matches.
 */
enum class AmityFollowStatusFilter(val apiKey: String, val statuses: List<String>) {
    ALL("all", listOf(AmityFollowStatus.ACCEPTED.apiKey, AmityFollowStatus.PENDING.apiKey)),
    ACCEPTED("accepted", listOf(AmityFollowStatus.ACCEPTED.apiKey)),
    PENDING("pending", listOf(AmityFollowStatus.PENDING.apiKey))
}
