/*
 * Sends analytics events and reads the viewers of an item over HTTP. Each call first gets the
 * AnalyticsApi service from AmityHttpClient as a Single and then flatMaps into the request, so
 * nothing is sent until subscription.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ViewedUsersQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class AnalyticsRemoteDataStore {

    fun sendAnalyticsEvents(request: SendAnalyticsEventsRequest): Single<JsonObject> =
        AmityHttpClient.get(AnalyticsApi::class).flatMap {
            it.sendAnalyticsEvents(request)
        }

    fun getViewedUsers(
        viewedType: AmityViewedType,
        viewedId: String,
        limit: Int?,
        token: String?
    ): Single<ViewedUsersQueryDto> =
        AmityHttpClient.get(AnalyticsApi::class).flatMap {
            // viewedType is sent as its apiKey string.
            it.getViewedUsers(viewedType.apiKey, viewedId, limit, token)
        }
}
