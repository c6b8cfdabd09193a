package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.room.Dao

@Dao
interface AmityStreamPagingDao
