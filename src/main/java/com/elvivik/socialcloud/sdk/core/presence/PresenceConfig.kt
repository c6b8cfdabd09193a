package com.elvivik.socialcloud.sdk.core.presence

/**
 * A presence setting of the network: whether it is on, and its intervals in seconds (-1 when the
 * server gives none).
 */
internal data class PresenceConfig(
    val enabled: Boolean,
    val heartbeatInterval: Long,
    val presenceSyncInterval: Long
)
