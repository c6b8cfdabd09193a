package com.syvavia.ekosdk.internal.keycreator

/**
 * The parameters of one paged query whose rows are also filtered locally by [getFilterQuery].
 */
interface DynamicQueryStreamKeyCreator : QueryStreamKeyCreator {

    override fun toMap(): Map<String, Any>

    fun getFilterQuery(): String
}
