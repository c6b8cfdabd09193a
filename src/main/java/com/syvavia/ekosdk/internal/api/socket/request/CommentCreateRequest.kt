/*
 * Bundles the values for creating a comment that targets a reference type and id, optionally under
 * a parent id, with JSON content, metadata, mentionees and links.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Every field defaults to null, so callers set only what applies; the var fields can also be
 * reassigned after construction.
 */
internal data class CommentCreateRequest(
    var commentId: String? = null,
    var referenceType: String? = null,
    var referenceId: String? = null,
    var parentId: String? = null,
    var data: JsonObject? = null,
    var attachments: JsonArray? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null,
    val links: List<AmityLink>? = null
)
