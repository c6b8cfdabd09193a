/*
 * Declares Retrofit POST calls that report video-streaming and room-watch sessions, sending the
 * request as the body and the API key as a header.
 */
package com.syvavia.ekosdk.internal.api

import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequest
import com.syvavia.ekosdk.internal.api.http.request.WatchSessionRequest

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface EkoStreamApi {

    /**
     * The Completable carries no response value, only whether the call succeeded or failed.
     */
    @POST("api/v3/user-event/video-streaming")
    fun sendStreamSession(
        @Header("X-API-Key") apiKey: String?,
        @Body request: StreamSessionRequest?,
    ): Completable

    @POST("api/v3/user-event/room")
    fun sendWatchSession(
        @Header("X-API-Key") apiKey: String?,
        @Body request: WatchSessionRequest?,
    ): Completable
}
