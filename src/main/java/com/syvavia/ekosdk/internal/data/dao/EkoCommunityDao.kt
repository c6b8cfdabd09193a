/*
 * Declares the Room queries for the community table: a replacing batch save and a lookup of one
 * row by communityId.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.CommunityEntity

@Dao
interface EkoCommunityDao {

    /**
     * A community already stored under the same communityId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(communities: List<CommunityEntity>)

    /**
     * Returns null when no community has this id; at most one row is read.
     */
    @Query("SELECT * FROM community WHERE communityId = :communityId LIMIT 1")
    fun getByIdNow(communityId: String): CommunityEntity?
}
