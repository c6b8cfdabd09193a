/*
 * Names one viewers query by the viewed type's apiKey and the viewed id. This keeps each item's
 * pages apart, both when they are written and when they are read.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics.paging

import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

internal class ViewedUsersKeyCreator(
    private val viewedType: AmityViewedType,
    private val viewedId: String
) : QueryStreamKeyCreator {
    override fun toMap(): Map<String, Any> {
        return mapOf("viewedType" to viewedType.apiKey, "viewedId" to viewedId)
    }
}
