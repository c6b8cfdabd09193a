/*
 * Thumbnail display modes for products, parsed from strings by enumOf.
 */
package com.elvivik.socialcloud.sdk.model.core.product

enum class AmityProductThumbnailImageMode {
    ASPECT_FIT,
    ASPECT_FILL;

    internal companion object {
        /**
         * Matches names case-insensitively; any unrecognised value falls back to ASPECT_FILL.
         */
        fun enumOf(value: String) = entries.firstOrNull { it.name.equals(value, true) } ?: ASPECT_FILL
    }
}
