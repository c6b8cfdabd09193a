/*
 * Builds a PagingSource over the posts stored for a hashtag search. The hashtags, the data types
 * and the mixed-structure flag all go to SearchPostKeyCreator. The post table, postId key, empty
 * extra key map, SEARCH_POST_LIST nonce and ascending order are fixed. The SQL from
 * generateQueryStreamSQL runs through queryPagingData, inherited from QueryStreamPagingDao.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.SearchPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface AmitySearchPostPagingDao : QueryStreamPagingDao<PostEntity> {

    fun searchPostsByHashtag(
        hashtags: List<String>,
        dataTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = SearchPostKeyCreator(hashtags, dataTypes, includeMixedStructure),
                nonce = AmityNonce.SEARCH_POST_LIST,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
