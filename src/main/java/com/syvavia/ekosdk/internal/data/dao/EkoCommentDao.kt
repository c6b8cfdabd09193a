/*
 * Declares the Room queries for the comment table. They are a replacing batch insert, a
 * newest-first read of top-level comments and a one-row lookup by commentId. Two writes act on one
 * commentId: one only sets isDeleted, and the other removes the row.
 */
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
     * The top-level comments on a reference, newest first.
     */
    @Query(
        "SELECT * FROM comment WHERE referenceType = :referenceType" +
                " AND referenceId = :referenceId AND parentId IS NULL ORDER BY createdAt DESC"
    )
    fun getLatestComments(referenceType: String, referenceId: String): List<CommentEntity>

    /**
     * Returns null when no row has this commentId, and at most one row is read.
     */
    @Query("SELECT * FROM comment WHERE commentId = :commentId LIMIT 1")
    fun getByIdNow(commentId: String): CommentEntity?

    @Query("UPDATE comment SET isDeleted = 1 WHERE commentId = :commentId")
    fun markDeleted(commentId: String)

    /**
     * Unlike markDeleted, this removes the row, so a later getByIdNow for the same id returns
     * null.
     */
    @Query("DELETE FROM comment WHERE commentId = :commentId")
    fun deleteById(commentId: String)
}
