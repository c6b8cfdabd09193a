package com.elvivik.socialcloud.sdk.model.core.session

import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewalImpl

/**
 * The app's side of a userId login: asked to renew the session when its token is about to expire.
 */
interface SessionHandler {

    /**
     * Call renew() (or renewWithAuthToken) on [renewal] to log in again, or
     * unableToRetrieveAuthToken() to give up.
     */
    fun sessionWillRenewAccessToken(renewal: AccessTokenRenewalImpl)
}
