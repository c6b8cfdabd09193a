/*
 * Groups the user, network and room presence settings, each declared non-null without a default.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class PresenceSettingDto(
        val user: PresenceUserSettingDto,
        val network: PresenceNetworkSettingDto,
        val room: PresenceRoomSettingDto
)
