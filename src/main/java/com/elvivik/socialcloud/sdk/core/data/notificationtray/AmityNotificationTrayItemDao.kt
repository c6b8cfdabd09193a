package com.elvivik.socialcloud.sdk.core.data.notificationtray

import androidx.room.Dao

@Dao
interface AmityNotificationTrayItemDao
