/*
 * Builds a PagingSource over the posts stored for a global feed query. The data types and the
 * mixed-structure flag go to GlobalFeedKeyCreator, and the SQL uses the post table, the postId key
 * and ascending order. This DAO matches AmityGlobalFeedPagingDao in every step and differs from it
 * only in its GLOBAL_FEED_V5 nonce.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface AmityGlobalFeedV5PagingDao : QueryStreamPagingDao<PostEntity> {

    fun queryGlobalFeedPost(
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = GlobalFeedKeyCreator(dataTypes, includeMixedStructure),
                nonce = AmityNonce.GLOBAL_FEED_V5,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
