package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import com.syvavia.ekosdk.internal.PostEntity

@Dao
interface AmityGlobalFeedV5PagingDao : QueryStreamPagingDao<PostEntity>
