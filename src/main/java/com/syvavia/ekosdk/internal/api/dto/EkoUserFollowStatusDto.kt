package com.syvavia.ekosdk.internal.api.dto

/**
 * The relation of sourceUserId towards targetUserId; status is an AmityFollowStatus apiKey.
 */
class EkoUserFollowStatusDto(
        val sourceUserId: String = "",
        val targetUserId: String = "",
        val status: String? = null
)
