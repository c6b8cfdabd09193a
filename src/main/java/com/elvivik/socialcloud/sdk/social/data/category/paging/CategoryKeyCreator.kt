package com.elvivik.socialcloud.sdk.social.data.category.paging

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * The key of a category query; locally, a query for categories that are not deleted also drops
 * one that gets deleted.
 */
internal class CategoryKeyCreator(
    private val sortOption: AmityCommunityCategorySortOption,
    private val isDeleted: Boolean?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = buildMap {
        put("sortBy", sortOption.apiKey)
        isDeleted?.let { put("isDeleted", it) }
    }

    override fun getFilterQuery(): String = when (isDeleted) {
        null -> "1=1"
        true -> "community_category.isDeleted = 1"
        false -> "community_category.isDeleted = 0"
    }
}
