package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
interface EkoReactionDao {

    /**
     * A reaction of the same user, name and reference is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reactions: List<EkoReactionEntity>)

    @Query(
        "DELETE FROM reaction WHERE referenceType = :referenceType AND referenceId = :referenceId" +
                " AND reactionName = :reactionName AND userId = :userId"
    )
    fun delete(referenceType: String, referenceId: String, reactionName: String, userId: String)

    @Query(
        "DELETE FROM reaction WHERE referenceType = :referenceType AND referenceId = :referenceId" +
                " AND reactionId IS NULL"
    )
    fun deleteUnconfirmed(referenceType: String, referenceId: String)

    @Query(
        "SELECT reactionName FROM reaction WHERE referenceType = :referenceType" +
                " AND referenceId = :referenceId AND userId = :userId"
    )
    fun getReactionNames(referenceType: String, referenceId: String, userId: String): List<String>

    /**
     * The newest server-confirmed reaction to the reference created after [createdAfter], with
     * the given name or any name when it is null; emits again after each write to the table.
     */
    @Query(
        "SELECT * FROM reaction WHERE referenceType = :referenceType AND referenceId = :referenceId" +
                " AND (:reactionName IS NULL OR reactionName = :reactionName) AND reactionId IS NOT NULL" +
                " AND createdAt > :createdAfter ORDER BY createdAt DESC LIMIT 1"
    )
    fun observeLatest(
        referenceType: String,
        referenceId: String,
        reactionName: String?,
        createdAfter: DateTime
    ): Flowable<EkoReactionEntity>
}
