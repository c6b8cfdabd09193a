package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.SubChannelReadReceiptEntity

@Dao
interface SubChannelReadReceiptDao {

    /**
     * Adds a receipt at segment 0 unless one is stored; with raiseLatestSegment it records a read.
     */
    @Query("INSERT OR IGNORE INTO read_receipt (subChannelId, latestSegment, latestSyncSegment) VALUES (:subChannelId, 0, 0)")
    fun insertIfAbsent(subChannelId: String)

    /**
     * A segment below the stored one leaves it: what was read stays read.
     */
    @Query("UPDATE read_receipt SET latestSegment = MAX(latestSegment, :segment) WHERE subChannelId = :subChannelId")
    fun raiseLatestSegment(subChannelId: String, segment: Int)

    /**
     * The receipts read further than the server has been told.
     */
    @Query("SELECT * FROM read_receipt WHERE latestSegment > latestSyncSegment")
    fun getUnsyncedNow(): List<SubChannelReadReceiptEntity>

    @Query("UPDATE read_receipt SET latestSyncSegment = MAX(latestSyncSegment, :segment) WHERE subChannelId = :subChannelId")
    fun markSynced(subChannelId: String, segment: Int)
}
