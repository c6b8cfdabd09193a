package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.ChannelReadReceiptEntity

@Dao
interface ChannelReadReceiptDao {

    /**
     * Adds a receipt at segment 0 unless one is stored; with raiseLatestSegment it records a read.
     */
    @Query("INSERT OR IGNORE INTO channel_read_receipt (channelId, latestSegment, latestSyncSegment) VALUES (:channelId, 0, 0)")
    fun insertIfAbsent(channelId: String)

    /**
     * A segment below the stored one leaves it: what was read stays read.
     */
    @Query("UPDATE channel_read_receipt SET latestSegment = MAX(latestSegment, :segment) WHERE channelId = :channelId")
    fun raiseLatestSegment(channelId: String, segment: Int)

    /**
     * The receipts read further than the server has been told.
     */
    @Query("SELECT * FROM channel_read_receipt WHERE latestSegment > latestSyncSegment")
    fun getUnsyncedNow(): List<ChannelReadReceiptEntity>

    @Query("UPDATE channel_read_receipt SET latestSyncSegment = MAX(latestSyncSegment, :segment) WHERE channelId = :channelId")
    fun markSynced(channelId: String, segment: Int)
}
