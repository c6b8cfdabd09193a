package com.elvivik.socialcloud.sdk.social.data.community.paging

import androidx.room.Dao

@Dao
interface CommunityQueryPagingDao
