package com.elvivik.socialcloud.sdk.model.chat.settings

/**
 * The network's social settings.
 */
data class AmitySocialSettings(
    val isEnabled: Boolean,
    val allowAllUserToCreateStory: Boolean,
    val membershipAcceptance: String?
)
