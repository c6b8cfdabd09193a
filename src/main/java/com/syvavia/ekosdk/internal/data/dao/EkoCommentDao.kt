package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.CommentEntity

@Dao
interface EkoCommentDao {

    /**
     * A comment already stored under the same commentId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(comments: List<CommentEntity>)

    /**
     * The top-level comments on a reference, newest first; only their ids and paths are read.
     */
    @Query(
        "SELECT commentId, path FROM comment WHERE referenceType = :referenceType" +
                " AND referenceId = :referenceId AND parentId IS NULL ORDER BY createdAt DESC"
    )
    fun getLatestComments(referenceType: String, referenceId: String): List<CommentEntity>
}
