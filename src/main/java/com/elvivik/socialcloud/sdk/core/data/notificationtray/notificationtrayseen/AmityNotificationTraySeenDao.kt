package com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen

import androidx.room.Dao

@Dao
interface AmityNotificationTraySeenDao
