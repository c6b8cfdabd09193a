/*
 * Keys a user-posts query stream by user, sort, deleted filter, data types, tags and
 * mixed-structure flag.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class UserPostKeyCreator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val dataTypes: List<AmityPost.DataType>,
    private val tags: List<String>,
    private val includeMixedStructure: Boolean
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return buildMap {
            put("userId", userId)
            put("sortBy", sortBy)
            isDeleted?.let { put("isDeleted", it) }
            put("dataTypes", dataTypes.map { it.apiKey })
            put("tags", tags)
            put("includeMixedStructure", includeMixedStructure)
        }
    }

    /**
     * Parent posts are never required here, so the filter is the deleted condition alone:
     * "post.isDeleted = 1" for true, "post.isDeleted = 0" for false, and "1=1" for null.
     */
    override fun getFilterQuery(): String = postFilterQuery(isDeleted, false)
}
