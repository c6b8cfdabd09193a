package com.elvivik.socialcloud.sdk.model.video.room

import org.joda.time.DateTime

/**
 * Individual label inside a moderation flag.
 */
data class AmityRoomModerationLabel(
    /** Label category. */
    val category: String,
    /** Timestamp when the label was detected. */
    val detectedAt: DateTime?
)
