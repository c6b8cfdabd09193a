/*
 * The body that turns the current user's presence setting on or off.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class PresenceUserSettingUpdateRequest(
    val enabled: Boolean
)
