/*
 * Bundles the values for editing an existing comment, found by its id, with new JSON content,
 * attachments, metadata, mentionees and links.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Unlike the create request, this has no reference or parent fields, and every field defaults to
 * null.
 */
internal data class CommentUpdateRequest(
    var commentId: String? = null,
    var data: JsonObject? = null,
    var attachments: JsonArray? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null,
    val links: List<AmityLink>? = null
)
