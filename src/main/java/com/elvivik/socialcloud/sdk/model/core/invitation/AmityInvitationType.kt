/*
 * Lists invitation kinds, each paired with its string value.
 */
package com.elvivik.socialcloud.sdk.model.core.invitation

enum class AmityInvitationType(val value: String) {
    COMMUNITY_MEMBER("communityMemberInvite"),
    LIVESTREAM_COHOST("livestreamCohostInvite"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Null or an unmatched string, such as "other", yields UNKNOWN.
         */
        fun enumOf(value: String?): AmityInvitationType {
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
