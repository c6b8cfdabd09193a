package com.elvivik.socialcloud.sdk.core.data.user.paging

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/**
 * A user query: every user when keyword is null, else a search by display name.
 */
internal class UserQueryKeyCreator(private val keyword: String?) : QueryStreamKeyCreator {
    override fun toMap(): Map<String, Any?> {
        return mapOf("keyword" to keyword)
    }
}
