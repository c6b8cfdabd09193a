package com.elvivik.socialcloud.sdk.social.data.comment.paging

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/**
 * Key of a comment query: the top-level comments of a reference, or the replies to [parentId].
 */
internal class CommentKeyCreator(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String?,
    private val sortBy: String
) : QueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = buildMap {
        put("referenceType", referenceType)
        put("referenceId", referenceId)
        parentId?.let { put("parentId", it) }
        put("sortBy", sortBy)
    }
}
