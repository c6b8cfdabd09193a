package com.elvivik.socialcloud.sdk.core.data.session

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterVisitorRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Session calls made with the network's api key.
 */
internal interface SessionApi {

    @POST("api/v4/sessions")
    fun registerDevice(@Header("X-API-Key") apiKey: String, @Body request: RegisterDeviceRequest): Single<RegisterDeviceDto>

    @POST("api/v3/sessions")
    fun registerDeviceLegacy(@Header("X-API-Key") apiKey: String, @Body request: RegisterDeviceRequest): Single<RegisterDeviceDto>

    @POST("api/v4/sessions/visitor")
    fun registerVisitor(@Header("X-API-Key") apiKey: String, @Body request: RegisterVisitorRequest): Single<RegisterDeviceDto>

    /**
     * The token checked is the one the client sends with every request: the current account's.
     */
    @POST("api/v4/sessions/verify-access-token")
    fun verifyAccessToken(@Header("X-API-Key") apiKey: String): Completable
}
