package com.syvavia.ekosdk.internal.api.socket.request

/**
 * The body of a flag: its reason, and free-text details where the reason carries them.
 */
data class FlagContentRequest(
    val reason: String,
    val details: String? = null
)
