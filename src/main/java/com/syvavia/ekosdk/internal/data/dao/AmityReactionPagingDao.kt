/*
 * Builds a PagingSource over the reactions stored for one reaction list query. The reference type,
 * reference id and the reaction name, which may be null, go to ReactionKeyCreator. The reaction
 * table, reactionId key, REACTION_LIST nonce and ascending order are fixed. Passing an empty
 * sortColumns list picks the generateQueryStreamSQL overload that takes a list of sort columns,
 * not the single sortColumn form.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.keycreator.ReactionKeyCreator

@Dao
interface AmityReactionPagingDao : DynamicQueryStreamPagingDao<EkoReactionEntity> {

    /**
     * The reactions to one reference, in the order the server paged them.
     */
    fun getReactionPagingSource(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): PagingSource<Int, EkoReactionEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "reaction",
                primaryKeyColumnName = "reactionId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = ReactionKeyCreator(referenceType, referenceId, reactionName),
                nonce = AmityNonce.REACTION_LIST,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
