/*
 * Sort orders for membership queries, each with its API string; enumOf maps null or unknown keys
 * to DISPLAY_NAME.
 */
package com.elvivik.socialcloud.sdk.api.social.member.query

enum class AmityCommunityMembershipSortOption(val apiKey: String) {

    DISPLAY_NAME("displayName"),
    LAST_JOIN("lastJoin"),
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated");

    companion object {
        fun enumOf(apiKey: String?) = values().find { apiKey == it.apiKey } ?: DISPLAY_NAME
    }
}
