/*
 * Keys a semantic search's cached query stream by its query text, optional target, data type api
 * keys and flags. It always filters stored rows to posts not deleted, adding the parent condition
 * when only parent posts are asked for.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class SemanticSearchPostKeyCreator(
    private val query: String,
    private val targetType: String?,
    private val targetId: String?,
    private val matchingOnlyParentPosts: Boolean,
    private val dataTypes: List<AmityPost.DataType>,
    private val includeMixedStructure: Boolean
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return buildMap {
            put("query", query)
            // A null target type or id leaves its entry out, so a search with no target gets a key
            // without those fields.
            targetType?.let { put("targetType", it) }
            targetId?.let { put("targetId", it) }
            put("matchingOnlyParentPosts", matchingOnlyParentPosts)
            put("dataTypes", dataTypes.map { it.apiKey })
            put("includeMixedStructure", includeMixedStructure)
        }
    }

    override fun getFilterQuery(): String = postFilterQuery(false, matchingOnlyParentPosts)
}
