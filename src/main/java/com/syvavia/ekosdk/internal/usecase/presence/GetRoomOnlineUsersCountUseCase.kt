/*
 * Fetches the number of online users in one room, by room id, from the presence repository, as a
 * Single.
 */
package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import io.reactivex.rxjava3.core.Single

class GetRoomOnlineUsersCountUseCase {

    fun execute(roomId: String): Single<Int> {
        return PresenceRepository().getRoomOnlineUsersCount(roomId)
    }
}
