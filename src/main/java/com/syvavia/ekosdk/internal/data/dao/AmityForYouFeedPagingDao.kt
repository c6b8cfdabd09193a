/*
 * Builds a PagingSource over the posts stored for the For You feed query. queryForYouFeedPost
 * takes no parameters. It builds SQL from ForYouFeedKeyCreator, the FOR_YOU_FEED nonce and
 * ascending order, with no extra key columns, and runs it through queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.social.data.post.paging.ForYouFeedKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface AmityForYouFeedPagingDao : QueryStreamPagingDao<PostEntity> {

    fun queryForYouFeedPost(): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = ForYouFeedKeyCreator(),
                nonce = AmityNonce.FOR_YOU_FEED,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
