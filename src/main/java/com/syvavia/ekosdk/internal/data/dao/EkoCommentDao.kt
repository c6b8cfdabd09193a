package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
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

    /**
     * The comment's reaction counts; null when the comment is not stored.
     */
    @Query("SELECT reactions FROM comment WHERE commentId = :commentId")
    fun getReactions(commentId: String): AmityReactionMap?

    /**
     * Stores the comment's reaction counts and moves its reaction total by [delta].
     */
    @Query("UPDATE comment SET reactions = :reactions, reactionCount = reactionCount + :delta WHERE commentId = :commentId")
    fun updateReactions(commentId: String, reactions: AmityReactionMap, delta: Int)
}
