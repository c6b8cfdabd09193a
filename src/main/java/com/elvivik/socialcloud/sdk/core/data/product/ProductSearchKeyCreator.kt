/*
 * Identifies a product search query stream by its keyword alone, as a one-entry map.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

internal class ProductSearchKeyCreator(private val keyword: String) : QueryStreamKeyCreator {
    override fun toMap(): Map<String, Any> {
        return mapOf("keyword" to keyword)
    }
}
