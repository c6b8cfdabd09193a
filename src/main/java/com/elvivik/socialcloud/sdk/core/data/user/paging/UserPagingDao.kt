package com.elvivik.socialcloud.sdk.core.data.user.paging

import androidx.room.Dao

@Dao
interface UserPagingDao
