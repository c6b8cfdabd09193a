/*
 * An empty Room DAO interface that declares no queries.
 */
package com.elvivik.socialcloud.sdk.core.data.ad

import androidx.room.Dao

@Dao
interface AdvertiserDao
