/*
 * Describes a community feed query in two forms: as the key map of its cached query stream, and as
 * the SQL filter that stored rows must pass locally.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class CommunityPostKeyCreator(
    private val communityId: String,
    private val feedType: AmityFeedType,
    private val isDeleted: Boolean?,
    private val sortBy: String,
    private val dataTypes: List<AmityPost.DataType>,
    private val tags: List<String>,
    private val matchingOnlyParentPosts: Boolean,
    private val includeMixedStructure: Boolean
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return buildMap {
            put("communityId", communityId)
            put("feedType", feedType.apiKey)
            // A null isDeleted leaves this entry out, so a query with no deleted filter gets a
            // different key from one with false.
            isDeleted?.let { put("isDeleted", it) }
            put("sortBy", sortBy)
            put("dataTypes", dataTypes.map { it.apiKey })
            put("tags", tags)
            put("matchingOnlyParentPosts", matchingOnlyParentPosts)
            put("includeMixedStructure", includeMixedStructure)
        }
    }

    /**
     * For example, isDeleted false and matchingOnlyParentPosts true give "post.isDeleted = 0 AND
     * post.parentPostId IS NULL". Null and false give "1=1".
     */
    override fun getFilterQuery(): String = postFilterQuery(isDeleted, matchingOnlyParentPosts)
}
