package com.elvivik.socialcloud.sdk.social.data.storytarget.paging

import androidx.room.Dao

@Dao
interface StoryTargetPagingDao
