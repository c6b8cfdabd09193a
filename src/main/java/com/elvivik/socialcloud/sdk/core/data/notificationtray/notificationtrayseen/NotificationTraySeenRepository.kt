/*
 * Keeps a user's tray seen state by user id. fetchAndSave asks the server and stores the answer
 * under the given id. queryFromCache and observeFromCache read that same row through the seen DAO,
 * and mapper keeps only the two times for the public model.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.notificationtray.NotificationTrayRemoteDataStore
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTraySeenEntity
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTraySeen
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * The tray's seen state of a user, by user id.
 */
internal class NotificationTraySeenRepository : AmityObjectRepository<NotificationTraySeenEntity, AmityNotificationTraySeen>() {

    override fun fetchAndSave(objectId: String): Completable {
        // The request carries no user id, so the answer is filed under objectId, the id the caller
        // passed. For example, "u1" stores the row with userId u1.
        return NotificationTrayRemoteDataStore().getTraySeen().flatMapCompletable { dto ->
            Completable.fromAction {
                // Runs when the response arrives and replaces any row already stored for this
                // user.
                UserDatabase.get().notificationTraySeenDao().save(NotificationTraySeenEntity().apply {
                    userId = objectId
                    lastTrayOccurredAt = dto.lastTrayOccurredAt
                    lastTraySeenAt = dto.lastTraySeenAt
                })
            }
        }
    }

    /**
     * Blocks the calling thread and gives null when nothing is stored.
     */
    override fun queryFromCache(objectId: String): NotificationTraySeenEntity? =
        UserDatabase.get().notificationTraySeenDao().getNow(objectId)

    override fun observeFromCache(objectId: String): Flowable<NotificationTraySeenEntity> =
        UserDatabase.get().notificationTraySeenDao().observe(objectId)

    /**
     * A new mapper is built on each call; it copies only lastTrayOccurredAt and lastTraySeenAt.
     */
    override fun mapper(): ModelMapper<NotificationTraySeenEntity, AmityNotificationTraySeen> =
        object : ModelMapper<NotificationTraySeenEntity, AmityNotificationTraySeen>() {
            override fun map(entity: NotificationTraySeenEntity) =
                AmityNotificationTraySeen(entity.lastTrayOccurredAt, entity.lastTraySeenAt)
        }
}
