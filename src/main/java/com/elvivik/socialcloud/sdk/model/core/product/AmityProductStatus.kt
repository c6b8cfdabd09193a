/*
 * Product lifecycle states, parsed from strings by enumOf.
 */
package com.elvivik.socialcloud.sdk.model.core.product

enum class AmityProductStatus {
    ACTIVE,
    ARCHIVED;

    internal companion object {
        /**
         * Matches names case-insensitively, so "active" gives ACTIVE, and any unrecognised string
         * falls back to ARCHIVED.
         */
        fun enumOf(value: String) = entries.firstOrNull { it.name.equals(value, true) } ?: ARCHIVED
    }
}
