/*
 * A Room DAO interface that declares no queries, inserts or updates.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao

@Dao
interface SubChannelUnreadInfoDao
