package com.elvivik.socialcloud.sdk.chat.data.marker.user

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.syvavia.ekosdk.internal.UserMarkerEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Flowable

internal class ObserveUserMarker {

    /**
     * Emits the current user's marker each time it is stored; nothing while no marker is stored.
     */
    fun execute(): Flowable<UserMarkerEntity> {
        return UserDatabase.get()
            .userMarkerDao()
            .observeUserMarker(AmityCoreClient.getUserId())
            .filter { it.isNotEmpty() }
            .map { it.first() }
    }
}
