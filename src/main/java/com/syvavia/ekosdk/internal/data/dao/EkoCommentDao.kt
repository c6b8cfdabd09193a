package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvavia.ekosdk.internal.entity.CommentEntity

@Dao
interface EkoCommentDao {

    /**
     * A comment already stored under the same commentId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(comments: List<CommentEntity>)
}
