/*
 * Holds the values of one community query. toMap turns them into the key map, and getFilterQuery
 * turns the membership filter into an SQL condition on the community table's isJoined column.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging

import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * The filters of a community query or search, keying its stored pages. Locally, a member filter
 * also follows the user joining or leaving a listed community.
 */
internal class CommunityQueryKeyCreator(
    val keyword: String,
    val categoryId: String,
    val filter: AmityCommunityFilter,
    val sortBy: AmityCommunitySortOption,
    val isDeleted: Boolean?,
    val includeDiscoverablePrivateCommunity: Boolean,
    val tags: List<String>?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = buildMap {
        put("keyword", keyword)
        put("categoryId", categoryId)
        put("filter", filter.apiKey)
        put("sortBy", sortBy.apiKey)
        // A null isDeleted or null tags leaves its key out, since the map holds only non-null
        // values; an empty tags list is still put in and so gives a different key than null.
        isDeleted?.let { put("isDeleted", it) }
        put("includeDiscoverablePrivateCommunity", includeDiscoverablePrivateCommunity)
        tags?.let { put("tags", it) }
    }

    override fun getFilterQuery(): String = when (filter) {
        AmityCommunityFilter.ALL -> "1=1"
        AmityCommunityFilter.MEMBER -> "community.isJoined = 1"
        // isJoined may be null, so NOT_MEMBER also matches rows with no joined state; ALL uses 1=1
        // to match every row.
        AmityCommunityFilter.NOT_MEMBER -> "(community.isJoined IS NULL OR community.isJoined = 0)"
    }
}
