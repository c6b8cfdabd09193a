package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The network's social settings; absent keys read as off.
 */
class SocialNetworkSettingsDto(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("allowAllUserToCreateStory") val allowAllUserToCreateStory: Boolean = false,
    @SerializedName("membershipAcceptance") val membershipAcceptance: String? = null
)
