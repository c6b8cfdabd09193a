package com.elvivik.socialcloud.sdk.infra.retrofit.request

/**
 * The page options of a query request: the page size of a first page, or the token of a later one.
 */
data class QueryOptionsRequestParams(
    val limit: Int? = null,
    val token: String? = null
)
