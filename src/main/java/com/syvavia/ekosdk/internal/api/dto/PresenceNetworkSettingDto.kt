package com.syvavia.ekosdk.internal.api.dto

/**
 * Network presence setting; the intervals are in seconds, and each field is null when unset.
 */
internal data class PresenceNetworkSettingDto(
        val enabled: Boolean? = null,
        val heartbeatInterval: Long? = null,
        val presenceSyncInterval: Long? = null
)
