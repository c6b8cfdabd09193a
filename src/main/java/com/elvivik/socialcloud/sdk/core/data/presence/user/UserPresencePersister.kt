/*
 * Persists a fetched presence list: the DTO's presences are mapped to entities by
 * UserPresenceEntityMapper and saved through a new PresenceLocalDataStore, whose Completable is
 * returned.
 */
package com.elvivik.socialcloud.sdk.core.data.presence.user

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.presence.PresenceLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import io.reactivex.rxjava3.core.Completable

internal class UserPresencePersister : QueryPersister<UserPresenceListDto>() {

    override fun persist(dto: UserPresenceListDto): Completable {
        return PresenceLocalDataStore()
            .saveUserPresences(UserPresenceEntityMapper().map(dto.presences))
    }
}
