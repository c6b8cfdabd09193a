package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

/**
 * The users added to a community.
 */
internal data class CommunityUsersRequest(
    @SerializedName("userIds") val userIds: List<String>
)
