package com.elvivik.socialcloud.sdk.model.core.pin

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import org.joda.time.DateTime

/**
 * A post pinned in a target, at a placement, with who pinned it and when; post is null while the
 * pinned post is not stored.
 */
data class AmityPinnedPost(
    val placement: String,
    val pinnedBy: String,
    val pinnedAt: DateTime?,
    val post: AmityPost?
)
