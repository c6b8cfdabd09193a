package com.syvavia.ekosdk.internal.api.dto

/**
 * The current user's presence setting; enabled is null when unset.
 */
internal data class PresenceUserSettingDto(
        val enabled: Boolean? = null
)
