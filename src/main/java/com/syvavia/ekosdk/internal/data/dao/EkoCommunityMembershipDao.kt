package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
interface EkoCommunityMembershipDao {

    /**
     * A membership already stored for the same community and user is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(memberships: List<CommunityMembershipEntity>)

    @Query("SELECT * FROM community_membership WHERE communityId = :communityId AND userId = :userId LIMIT 1")
    fun getByIdNow(communityId: String, userId: String): CommunityMembershipEntity?

    /**
     * The membership of the community last changed after [now] that is in one of [memberships],
     * holds one of [roles] (any role when [rolesCount] is 0), holds none of [excludingRoles], and
     * is not yet among the ids stored under [hash] and [nonce].
     */
    @Query(
        "SELECT * FROM community_membership WHERE communityId = :communityId " +
                "AND communityMembership IN (:memberships) " +
                "AND (:rolesCount = 0 OR userId IN (SELECT userId FROM community_role " +
                "WHERE communityId = :communityId AND roleName IN (:roles))) " +
                "AND userId NOT IN (SELECT userId FROM community_role " +
                "WHERE communityId = :communityId AND roleName IN (:excludingRoles)) " +
                "AND updatedAt > :now " +
                "AND userId NOT IN (SELECT id FROM amity_paging_id WHERE hash = :hash AND nonce = :nonce) " +
                "ORDER BY updatedAt DESC LIMIT 1"
    )
    fun getLatestMembership(
        communityId: String,
        memberships: List<String>,
        rolesCount: Int,
        roles: List<String>,
        excludingRoles: List<String>,
        hash: Int,
        nonce: Int,
        now: DateTime
    ): Flowable<CommunityMembershipEntity>
}
