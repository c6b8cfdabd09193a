package com.elvivik.socialcloud.sdk.social.data.post.pin

import androidx.room.Dao

@Dao
interface GlobalPinSinglePageDao
