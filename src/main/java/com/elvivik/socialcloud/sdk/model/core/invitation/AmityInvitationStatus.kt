/*
 * Lists the states an invitation can be in, each with its string value.
 */
package com.elvivik.socialcloud.sdk.model.core.invitation

enum class AmityInvitationStatus(val value: String) {
    PENDING("pending"),
    APPROVED("approved"),
    REJECTED("rejected"),
    CANCELLED("cancelled"),
    UNKNOWN("unknown");

    companion object {
        fun enumOf(value: String?): AmityInvitationStatus {
            // A null or unrecognised value maps to UNKNOWN instead of failing.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
