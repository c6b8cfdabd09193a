package com.elvivik.socialcloud.sdk.core.data.session

import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE

/**
 * Session calls made with the current account's access token.
 */
internal interface SecureSessionApi {

    @DELETE("api/v4/sessions")
    fun revokeAccessToken(): Single<RevokeResponse>

    class RevokeResponse(val success: Boolean)
}
