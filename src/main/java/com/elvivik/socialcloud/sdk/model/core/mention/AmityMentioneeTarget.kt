package com.elvivik.socialcloud.sdk.model.core.mention

import com.google.gson.annotations.SerializedName

/**
 * One mention entry sent with a post or comment: the kind of mention and the ids it names.
 */
data class AmityMentioneeTarget(
    @SerializedName("type")
    val type: String,
    @SerializedName("userIds")
    val userIds: List<String>
)
