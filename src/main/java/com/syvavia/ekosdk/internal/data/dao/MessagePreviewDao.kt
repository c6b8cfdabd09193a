/*
 * Declares the batch write for message previews, which MessagePreviewDao_Impl carries out; one
 * call writes a whole list of previews.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvavia.ekosdk.internal.MessagePreviewEntity

@Dao
interface MessagePreviewDao {

    /**
     * A sub-channel's earlier preview is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(previews: List<MessagePreviewEntity>)
}
