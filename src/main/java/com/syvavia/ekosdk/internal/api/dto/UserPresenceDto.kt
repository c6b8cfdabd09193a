package com.syvavia.ekosdk.internal.api.dto

import org.joda.time.DateTime

/**
 * When a user last sent a heartbeat.
 */
class UserPresenceDto(
        val userId: String? = null,
        val lastHeartbeat: DateTime? = null
)
