/*
 * A Retrofit interface with two analytics calls. A POST sends the events in one request body and
 * returns the raw JSON reply. A GET pages through the viewed-users list for a viewed type and id.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import com.syvavia.ekosdk.internal.api.dto.ViewedUsersQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AnalyticsApi {

    @POST("api/v1/analytics/activities")
    fun sendAnalyticsEvents(@Body request: SendAnalyticsEventsRequest): Single<JsonObject>

    /**
     * limit and token are optional, and Retrofit leaves out a query parameter whose value is null.
     * encoded = true sends names and values without further URL encoding, so the brackets go as
     * written.
     */
    @GET("api/v1/analytics/views/users")
    fun getViewedUsers(
        @Query("viewedType") viewedType: String,
        @Query("viewedId") viewedId: String,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<ViewedUsersQueryDto>
}
