package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/**
 * Cache key for the For You Feed. It takes no filters, so the key is a fixed constant.
 */
class ForYouFeedKeyCreator : QueryStreamKeyCreator {

    /**
     * Every instance yields the same map, so all For You mediators share one cache key.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf("feed" to "for-you", "isDeleted" to false)
    }

    override fun optionalFilterQuery(): String {
        return "post.isDeleted = 0"
    }
}
