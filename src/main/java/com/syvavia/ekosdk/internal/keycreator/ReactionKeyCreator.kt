package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType

/**
 * Key of the query for who reacted to one reference, with one reaction name or all of them. The
 * rows stored under the key are the query's result, so no further local filter is applied.
 */
class ReactionKeyCreator(
    private val referenceType: AmityReactionReferenceType,
    private val referenceId: String,
    private val reactionName: String?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return buildMap {
            put("referenceType", referenceType.value)
            put("referenceId", referenceId)
            reactionName?.let { put("reactionName", it) }
        }
    }

    override fun getFilterQuery(): String = "1=1"
}
