package com.elvivik.socialcloud.sdk.core.data.analytics

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class AnalyticsRemoteDataStore {

    fun sendAnalyticsEvents(request: SendAnalyticsEventsRequest): Single<JsonObject> =
        AmityHttpClient.get(AnalyticsApi::class).flatMap {
            it.sendAnalyticsEvents(request)
        }
}
