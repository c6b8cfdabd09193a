/*
 * Builds a Room paging source of the posts whose target is one user. The user's filters go through
 * a key creator, with a nonce of its own and createdAt as the sort column.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.UserPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface AmityUserPostPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    fun getUserPostPagingSource(
        userId: String,
        includeDeleted: Boolean?,
        sortBy: String,
        postTypes: List<AmityPost.DataType>,
        tags: List<String>,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = mapOf(
                    "targetType" to AmityPost.TargetType.USER.apiKey,
                    "targetId" to userId
                ),
                dynamicQueryStreamKeyCreator = UserPostKeyCreator(
                    userId, sortBy, includeDeleted, postTypes, tags, includeMixedStructure
                ),
                nonce = AmityNonce.USER_FEED,
                order = if (sortBy == AmityUserFeedSortOption.FIRST_CREATED.apiKey) {
                    AmityPagingDao.Order.ASC
                } else {
                    AmityPagingDao.Order.DESC
                },
                sortColumn = "createdAt"
            )
        )
    }
}
