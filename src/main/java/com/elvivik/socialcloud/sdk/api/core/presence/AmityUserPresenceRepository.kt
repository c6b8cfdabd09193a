package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import com.elvivik.socialcloud.sdk.model.core.presence.AmityOnlineUsersSnapshot
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import io.reactivex.rxjava3.core.Single

/**
 * Repository for the presence of users.
 */
class AmityUserPresenceRepository internal constructor() {

    /**
     * When each of the users was last seen; the presences are stored as they arrive.
     */
    fun getUserPresence(userIds: List<String>): Single<List<AmityUserPresence>> {
        return PresenceRepository().getUserPresences(userIds)
    }

    /**
     * The users online now, 20 loaded at first and 20 more on each loadMore.
     */
    fun getOnlineUsersSnapshot(): Single<AmityOnlineUsersSnapshot> {
        return AmityOnlineUsersSnapshot.create()
    }

    fun getOnlineUsersCount(): Single<Int> {
        return PresenceRepository().getOnlineUsersCount()
    }
}
