package com.syvavia.ekosdk.internal.init

import com.syvavia.ekosdk.internal.api.AmityHttpClient

object AmityCoreSDKInitializer {

    /**
     * Builds the REST client on the endpoint that setup stored.
     */
    fun initApiService() {
        AmityHttpClient.initRetrofit()
    }
}
