/*
 * Reads and writes community rows in the local user database: a batch save that can fill a missing
 * joined flag from the stored row, a lookup by id, and a paging source over the stored pages of
 * one community query.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import androidx.paging.PagingSource
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable

internal class CommunityLocalDataStore {

    /**
     * A community whose answer leaves isJoined out keeps the stored value.
     */
    fun saveCommunities(communities: List<CommunityEntity>): Completable = Completable.fromAction {
        val dao = UserDatabase.get().communityDao()
        UserDatabase.get().runInTransaction {
            // Only entities whose flag is null are looked up; if no row is stored for the id, the
            // flag stays null.
            communities.filter { it.isJoined == null }.forEach { it.isJoined = dao.getByIdNow(it.communityId)?.isJoined }
            dao.save(communities)
        }
    }

    fun getCommunity(communityId: String): CommunityEntity? =
        UserDatabase.get().communityDao().getByIdNow(communityId)

    fun getCommunityPagingSource(keyCreator: DynamicQueryStreamKeyCreator, nonce: Int): PagingSource<Int, CommunityEntity> =
        UserDatabase.get().communityQueryPagingDao().getCommunityPagingSource(keyCreator, nonce)
}
