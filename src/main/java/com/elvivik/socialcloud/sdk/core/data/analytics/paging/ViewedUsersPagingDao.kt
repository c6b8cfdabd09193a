package com.elvivik.socialcloud.sdk.core.data.analytics.paging

import androidx.room.Dao

@Dao
interface ViewedUsersPagingDao
