/*
 * Keys the global feed's cached query stream by its data types and mixed-structure flag under a
 * fixed "feed" entry, and filters stored rows to posts not deleted.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

class GlobalFeedKeyCreator(
    private val dataTypes: List<AmityPost.DataType>,
    private val includeMixedStructure: Boolean
) : QueryStreamKeyCreator {

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "feed" to "global",
            "dataTypes" to dataTypes.map { it.apiKey },
            "includeMixedStructure" to includeMixedStructure
        )
    }

    override fun optionalFilterQuery(): String {
        return "post.isDeleted = 0"
    }
}
