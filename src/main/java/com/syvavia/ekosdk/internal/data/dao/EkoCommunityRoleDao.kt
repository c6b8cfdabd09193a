package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The role names of each community member, one row a role.
 */
@Dao
interface EkoCommunityRoleDao {

    @Query("DELETE FROM community_role WHERE communityId = :communityId AND userId = :userId")
    fun deleteRoles(communityId: String, userId: String)

    @Query("INSERT OR REPLACE INTO community_role (communityId, userId, roleName) VALUES (:communityId, :userId, :roleName)")
    fun saveRole(communityId: String, userId: String, roleName: String)
}
