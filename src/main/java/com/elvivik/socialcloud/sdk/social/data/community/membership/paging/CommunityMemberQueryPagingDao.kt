package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.data.dao.DynamicQueryStreamPagingDao
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * The stored members of a member query or search, in the order the query stored them; the key
 * creator's filter names the community.
 */
@Dao
interface CommunityMemberQueryPagingDao : DynamicQueryStreamPagingDao<CommunityMembershipEntity> {

    fun getMemberPagingSource(
        keyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): PagingSource<Int, CommunityMembershipEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "community_membership",
                primaryKeyColumnName = "userId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = keyCreator,
                nonce = nonce,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
