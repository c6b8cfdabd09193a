/*
 * Callback that suspends to return a renewed access token for a user.
 */
package com.elvivik.socialcloud.sdk.model.core.session

interface AccessTokenHandler {
    suspend fun onTokenRenew(userId: String): String?
}
