package com.elvivik.socialcloud.sdk.social.data.category.paging

import androidx.room.Dao

@Dao
interface CategoryPagingDao
