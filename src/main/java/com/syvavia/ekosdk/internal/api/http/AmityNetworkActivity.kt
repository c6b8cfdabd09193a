package com.syvavia.ekosdk.internal.api.http

/**
 * One HTTP exchange the SDK made; statusCode is null when no response came.
 */
data class AmityNetworkActivity(
    val method: String,
    val url: String,
    val statusCode: Int?
)
