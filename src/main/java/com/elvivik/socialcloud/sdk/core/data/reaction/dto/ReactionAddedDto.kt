package com.elvivik.socialcloud.sdk.core.data.reaction.dto

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an added reaction: the id it gave the reaction.
 */
class ReactionAddedDto(
    @SerializedName("addedId") val addedId: String? = null
)
