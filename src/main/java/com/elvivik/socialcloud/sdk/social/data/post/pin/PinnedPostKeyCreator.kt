package com.elvivik.socialcloud.sdk.social.data.post.pin

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/**
 * The parameters of a pinned post query; communityId is null for the global pins.
 */
internal class PinnedPostKeyCreator(
    private val communityId: String?,
    private val placement: String?,
    private val sortBy: String?,
    private val includeMixedStructure: Boolean
) : QueryStreamKeyCreator {

    override fun toMap(): Map<String, Any?> = mapOf(
        "communityId" to communityId,
        "placement" to placement,
        "sortBy" to sortBy,
        "includeMixedStructure" to includeMixedStructure
    )
}
