/*
 * Builds a PagingSource over the posts stored for one community feed query.
 * getCommunityPostPagingSource passes every filter to CommunityPostKeyCreator. It builds the SQL
 * with generateQueryStreamSQL and runs it through queryPagingData, both inherited from
 * DynamicQueryStreamPagingDao. The post table, postId key, COMMUNITY_FEED nonce and createdAt sort
 * column are fixed.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.paging.CommunityPostKeyCreator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce

@Dao
interface AmityCommunityPostPagingDao : DynamicQueryStreamPagingDao<PostEntity> {

    fun getCommunityPostPagingSource(
        communityId: String,
        feedType: AmityFeedType,
        isDeleted: Boolean?,
        sortBy: String,
        postTypes: List<AmityPost.DataType>,
        tags: List<String>,
        matchingOnlyParentPosts: Boolean,
        includeMixedStructure: Boolean
    ): PagingSource<Int, PostEntity> {
        // The extra key map ties rows to target type COMMUNITY, this communityId and the feed
        // type's API key, so a post stored for another community or feed type does not match.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = mapOf(
                    "targetType" to AmityPost.TargetType.COMMUNITY.apiKey,
                    "targetId" to communityId,
                    "feedType" to feedType.apiKey
                ),
                dynamicQueryStreamKeyCreator = CommunityPostKeyCreator(
                    communityId, feedType, isDeleted, sortBy, postTypes, tags,
                    matchingOnlyParentPosts, includeMixedStructure
                ),
                nonce = AmityNonce.COMMUNITY_FEED,
                order = if (sortBy == AmityCommunityFeedSortOption.FIRST_CREATED.apiKey) {
                    // Only the FIRST_CREATED sort key gives oldest first; every other sortBy
                    // string, an unknown one included, falls through to newest first.
                    AmityPagingDao.Order.ASC
                } else {
                    AmityPagingDao.Order.DESC
                },
                sortColumn = "createdAt"
            )
        )
    }
}
