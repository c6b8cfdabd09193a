package com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTraySeenEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface AmityNotificationTraySeenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(seen: NotificationTraySeenEntity)

    @Query("SELECT * FROM notificationTraySeen WHERE userId = :userId LIMIT 1")
    fun getNow(userId: String): NotificationTraySeenEntity?

    /**
     * Emits the user's stored state now and after each write to the table; nothing while none is
     * stored.
     */
    @Query("SELECT * FROM notificationTraySeen WHERE userId = :userId LIMIT 1")
    fun observe(userId: String): Flowable<NotificationTraySeenEntity>
}
