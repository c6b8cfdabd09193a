package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.room.Dao

@Dao
interface StoryTargetDao
