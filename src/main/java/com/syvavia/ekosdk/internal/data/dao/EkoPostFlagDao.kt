package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag

@Dao
interface EkoPostFlagDao {

    @Query("SELECT * FROM post_flag WHERE postId = :postId LIMIT 1")
    fun getByIdNow(postId: String): EkoPostFlag?

    /**
     * A flag already stored under the same postId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(flags: List<EkoPostFlag>)
}
