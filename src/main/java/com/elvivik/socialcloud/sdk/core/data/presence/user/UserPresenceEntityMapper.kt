/*
 * Maps presence DTOs one for one into entities, keeping their order. A missing userId becomes "",
 * and the DTO's lastHeartbeat is kept. Unlike the tray mapper, nothing is dropped.
 */
package com.elvivik.socialcloud.sdk.core.data.presence.user

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.UserPresenceDto
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

internal class UserPresenceEntityMapper : EntityMapper<UserPresenceDto, UserPresenceEntity>() {

    override fun map(list: List<UserPresenceDto>): List<UserPresenceEntity> {
        return list.map {
            UserPresenceEntity(userId = it.userId ?: "", lastHeartbeat = it.lastHeartbeat)
        }
    }
}
