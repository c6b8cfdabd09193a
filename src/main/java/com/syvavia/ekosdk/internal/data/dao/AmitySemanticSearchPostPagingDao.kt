/*
 * Builds a Room paging source of post rows for one semantic search. It hands
 * generateQueryStreamSQL the post table, its postId key, the search's key creator and a nonce of
 * its own, then passes the resulting SQL to queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.SemanticSearchPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface AmitySemanticSearchPostPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    /**
     * Rows keep the order the search returned them in.
     */
    fun getSearchPostPagingSource(
        query: String,
        targetType: String?,
        targetId: String?,
        matchingOnlyParentPosts: Boolean,
        postTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = buildMap {
                    targetType?.let { put("targetType", it) }
                    targetId?.let { put("targetId", it) }
                },
                dynamicQueryStreamKeyCreator = SemanticSearchPostKeyCreator(
                    query, targetType, targetId, matchingOnlyParentPosts, postTypes,
                    includeMixedStructure
                ),
                nonce = AmityNonce.SEMANTIC_SEARCH_POST_LIST,
                order = AmityPagingDao.Order.ASC,
                sortColumns = emptyList()
            )
        )
    }
}
