package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

@Dao
interface EkoCommunityMembershipDao {

    /**
     * A membership already stored for the same community and user is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(memberships: List<CommunityMembershipEntity>)

    @Query("SELECT * FROM community_membership WHERE communityId = :communityId AND userId = :userId LIMIT 1")
    fun getByIdNow(communityId: String, userId: String): CommunityMembershipEntity?
}
