/*
 * Holds the room presence flag, which defaults to null when no value is given.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class PresenceRoomSettingDto(
        val enabled: Boolean? = null
)
