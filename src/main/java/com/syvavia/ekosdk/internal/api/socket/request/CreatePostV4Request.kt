/*
 * Carries a create-post request: a target given by type and id, a JSON data body with a dataType
 * string, and optional attachments, mentions, links and product tags. Every property defaults to
 * null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.google.gson.JsonObject

/**
 * This class is public, while the channel request is module-internal; as a data class, it lets
 * copy change single fields.
 */
data class CreatePostV4Request(
    val targetType: String? = null,
    val targetId: String? = null,
    val data: JsonObject? = null,
    val dataType: String? = null,
    val attachments: List<AmityPostAttachment>? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null,
    val hashtags: List<String>? = null,
    val tags: List<String>? = null,
    val links: List<AmityLink>? = null,
    val productTags: List<AmityProductTag>? = null,
    val pinnedProductId: String? = null,
)
