package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.EkoMessageEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface EkoMessageDao {

    /**
     * A message already stored under the same uniqueId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: List<EkoMessageEntity>)

    @Query("UPDATE message SET syncState = :syncState WHERE uniqueId = :uniqueId")
    fun updateSyncState(uniqueId: String, syncState: String)

    /**
     * The channel of a sub-channel, as its stored messages give it; null when none is stored.
     */
    @Query("SELECT channelId FROM message WHERE subChannelId = :subChannelId LIMIT 1")
    fun getChannelIdNow(subChannelId: String): String?

    /**
     * Emits the last message in syncState of each sub-channel again after every write to message.
     */
    @Query(
        "SELECT * FROM message AS m WHERE syncState = :syncState AND channelSegment = " +
            "(SELECT MAX(channelSegment) FROM message WHERE subChannelId = m.subChannelId AND syncState = :syncState)"
    )
    fun observeLatestMessages(syncState: String): Flowable<List<EkoMessageEntity>>
}
