package com.elvivik.socialcloud.sdk.model.core.reaction.live

import org.joda.time.DateTime

/**
 * A reaction sent during a live stream or room; referenceType is the key of an
 * AmityLiveReactionReferenceType.
 */
data class AmityLiveReaction(
    val referenceType: String,
    val referenceId: String,
    val reaction: String,
    val creatorId: String,
    val createdAt: DateTime
)
