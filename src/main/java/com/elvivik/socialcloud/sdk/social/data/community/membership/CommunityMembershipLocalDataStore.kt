package com.elvivik.socialcloud.sdk.social.data.community.membership

import androidx.paging.PagingSource
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class CommunityMembershipLocalDataStore {

    /**
     * Each membership's roles replace the ones stored for it, where the member queries look for
     * the roles they leave out; in one transaction, so a query sees each member with its roles.
     */
    fun saveMemberships(memberships: List<CommunityMembershipEntity>): Completable =
        Completable.fromAction {
            val db = UserDatabase.get()
            db.runInTransaction {
                db.communityMembershipDao().save(memberships)
                val roleDao = db.communityRoleDao()
                memberships.forEach { membership ->
                    roleDao.deleteRoles(membership.communityId, membership.userId)
                    membership.roles?.forEach { roleDao.saveRole(membership.communityId, membership.userId, it) }
                }
            }
        }

    fun getMembership(communityId: String, userId: String): CommunityMembershipEntity? =
        UserDatabase.get().communityMembershipDao().getByIdNow(communityId, userId)

    fun getMemberPagingSource(
        keyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): PagingSource<Int, CommunityMembershipEntity> =
        UserDatabase.get().communityMembersPagingDao().getMemberPagingSource(keyCreator, nonce)

    /**
     * Memberships changed from now on that the query takes in and does not hold yet.
     */
    fun getLatestMembership(
        communityId: String,
        roles: List<String>,
        memberships: List<String>,
        keyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int,
        excludingRoles: List<String>
    ): Flowable<CommunityMembershipEntity> =
        UserDatabase.get().communityMembershipDao().getLatestMembership(
            communityId, memberships, roles.size, roles, excludingRoles,
            keyCreator.toMap().hashCode(), nonce, DateTime.now()
        )
}
