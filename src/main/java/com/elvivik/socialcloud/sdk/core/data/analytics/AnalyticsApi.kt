package com.elvivik.socialcloud.sdk.core.data.analytics

import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AnalyticsApi {

    @POST("api/v1/analytics/activities")
    fun sendAnalyticsEvents(@Body request: SendAnalyticsEventsRequest): Single<JsonObject>
}
