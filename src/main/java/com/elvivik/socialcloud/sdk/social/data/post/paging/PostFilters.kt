package com.elvivik.socialcloud.sdk.social.data.post.paging

/**
 * Local conditions a stored feed row must still meet: its deleted state when the query names one,
 * and no parent when only parent posts are asked for.
 */
internal fun postFilterQuery(isDeleted: Boolean?, matchingOnlyParentPosts: Boolean): String {
    val conditions = listOfNotNull(
        isDeleted?.let { if (it) "post.isDeleted = 1" else "post.isDeleted = 0" },
        "post.parentPostId IS NULL".takeIf { matchingOnlyParentPosts }
    )
    return conditions.joinToString(" AND ").ifEmpty { "1=1" }
}
