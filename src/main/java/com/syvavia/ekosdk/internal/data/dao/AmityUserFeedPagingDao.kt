/*
 * Builds a Room paging source of post rows for one user's feed. The source is keyed by the feed's
 * filters and its own nonce and sorted on createdAt.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.UserFeedKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface AmityUserFeedPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    fun getUserFeedPagingSource(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        feedSources: List<String>,
        matchingOnlyParentPosts: Boolean,
        postTypes: List<AmityPost.DataType>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = emptyMap(),
                dynamicQueryStreamKeyCreator = UserFeedKeyCreator(
                    userId, sortOption.apiKey, isDeleted, feedSources, matchingOnlyParentPosts,
                    postTypes, includeMixedStructure
                ),
                nonce = AmityNonce.USER_FEED_V5,
                order = if (sortOption == AmityUserFeedSortOption.FIRST_CREATED) {
                    AmityPagingDao.Order.ASC
                } else {
                    AmityPagingDao.Order.DESC
                },
                sortColumn = "createdAt"
            )
        )
    }
}
