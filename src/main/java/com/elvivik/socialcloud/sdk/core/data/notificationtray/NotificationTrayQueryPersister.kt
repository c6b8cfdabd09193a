/*
 * Persists a tray response as one chain of Completables. The same path stores both a listing page
 * and the single item returned by marking an item seen.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.dto.core.notificationtray.NotificationTrayQueryDto
import com.elvivik.socialcloud.sdk.social.data.event.EventEntityMapper
import com.elvivik.socialcloud.sdk.social.data.event.EventLocalDataStore
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/**
 * Stores the users, files and events the items name, then the items.
 */
internal class NotificationTrayQueryPersister : QueryPersister<NotificationTrayQueryDto>() {

    override fun persist(dto: NotificationTrayQueryDto): Completable {
        // andThen starts each save only after the one before has completed, so items are written
        // last. An error in any earlier save stops the chain before the items are stored.
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users.orEmpty()))
            .andThen(FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files)))
            .andThen(EventLocalDataStore().saveEvents(EventEntityMapper().map(dto.events.orEmpty())))
            .andThen(Completable.fromAction {
                // fromAction defers this blocking DAO write until the chain reaches it on
                // subscription.
                UserDatabase.get().notificationTrayItemDao()
                    .save(NotificationTrayItemEntityMapper().map(dto.notificationTrayItems.orEmpty()))
            })
    }
}
