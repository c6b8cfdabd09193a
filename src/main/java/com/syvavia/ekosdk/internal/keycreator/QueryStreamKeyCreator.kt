package com.syvavia.ekosdk.internal.keycreator

/**
 * The parameters of one paged query; their map's hash keys the query's rows in amity_paging_id.
 */
interface QueryStreamKeyCreator {

    fun toMap(): Map<String, Any?>

    /**
     * SQL condition on the entity table that the stored rows must also meet, or null for none.
     */
    fun optionalFilterQuery(): String? = null
}
