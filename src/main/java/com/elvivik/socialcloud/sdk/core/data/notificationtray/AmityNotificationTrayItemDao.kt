package com.elvivik.socialcloud.sdk.core.data.notificationtray

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayItemEntity

@Dao
interface AmityNotificationTrayItemDao {

    /**
     * An item already stored under the same notificationId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(items: List<NotificationTrayItemEntity>)
}
