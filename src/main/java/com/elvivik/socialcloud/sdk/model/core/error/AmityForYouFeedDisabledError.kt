package com.elvivik.socialcloud.sdk.model.core.error

/**
 * The For You feed is turned off for this network: the server refused it with a 403.
 */
class AmityForYouFeedDisabledError(cause: Throwable? = null) :
    RuntimeException("The For You feed is disabled", cause)
