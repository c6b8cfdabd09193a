/*
 * Copies a stored presence's userId and lastHeartbeat into the public model, field for field, with
 * no other lookup.
 */
package com.elvivik.socialcloud.sdk.core.data.presence.user

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity

internal class UserPresenceModelMapper : ModelMapper<UserPresenceEntity, AmityUserPresence>() {

    override fun map(entity: UserPresenceEntity): AmityUserPresence {
        return AmityUserPresence(
            userId = entity.userId,
            lastHeartbeat = entity.lastHeartbeat
        )
    }
}
