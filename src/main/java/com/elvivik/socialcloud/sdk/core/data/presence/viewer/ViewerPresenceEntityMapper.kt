/*
 * Converts viewer presence DTOs into user presence entities, one for each input in the same order,
 * using the join time as the last heartbeat.
 */
package com.elvivik.socialcloud.sdk.core.data.presence.viewer

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.ViewerPresenceDto
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

class ViewerPresenceEntityMapper : EntityMapper<ViewerPresenceDto, UserPresenceEntity>() {

    override fun map(list: List<ViewerPresenceDto>): List<UserPresenceEntity> {
        return list.map {
            // A null userId becomes an empty string instead of dropping the entry.
            UserPresenceEntity(userId = it.userId ?: "", lastHeartbeat = it.joinedAt)
        }
    }
}
