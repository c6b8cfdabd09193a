package com.elvivik.socialcloud.sdk.model.video.room

import org.joda.time.DateTime

/**
 * Room moderation flag data.
 */
data class AmityRoomModeration(
    /** Moderation id. */
    val moderationId: String,
    /** Room id this moderation belongs to. */
    val roomId: String,
    /** Current moderation flag labels. */
    val flagLabels: List<AmityRoomModerationLabel>,
    /** Terminate labels. */
    val terminateLabels: List<AmityRoomModerationLabel>,
    /** Timestamp when moderation was created. */
    val createdAt: DateTime?,
    /** Timestamp when moderation was last updated. */
    val updatedAt: DateTime?
)
