/*
 * Pairs a file id and type with optional display, mute and product-tag settings for one post
 * attachment.
 */
package com.elvivik.socialcloud.sdk.model.social.post

import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag

data class AmityPostAttachment(
    var fileId: String,
    var type: String,
    var displayMode: String? = null,
    var isMuted: Boolean? = null,
    var productTags: List<AmityProductTag.Media>? = null
)
