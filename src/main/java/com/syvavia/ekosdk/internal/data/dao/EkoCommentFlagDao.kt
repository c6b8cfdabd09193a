/*
 * Declares the Room queries for the comment_flag table: a lookup of one flag row by commentId, and
 * a batch save that replaces stored rows.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity

@Dao
interface EkoCommentFlagDao {

    /**
     * Returns null when no flag row exists for this commentId.
     */
    @Query("SELECT * FROM comment_flag WHERE commentId = :commentId LIMIT 1")
    fun getByIdNow(commentId: String): EkoCommentFlagEntity?

    /**
     * A flag already stored under the same commentId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(flags: List<EkoCommentFlagEntity>)
}
