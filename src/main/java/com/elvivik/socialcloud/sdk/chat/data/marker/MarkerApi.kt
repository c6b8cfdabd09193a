package com.elvivik.socialcloud.sdk.chat.data.marker

import com.syvavia.ekosdk.internal.api.dto.EkoMarkerQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ReadReceiptsRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user's unread markers, and the read receipts that move them; each answers with the markers
 * as they then stand.
 */
internal interface MarkerApi {

    @GET("api/v1/markers")
    fun getMarkers(): Single<EkoMarkerQueryDto>

    @POST("api/v1/markers/channels/read")
    fun markChannelsRead(@Body request: ReadReceiptsRequest): Single<EkoMarkerQueryDto>

    @POST("api/v1/markers/sub-channels/read")
    fun markSubChannelsRead(@Body request: ReadReceiptsRequest): Single<EkoMarkerQueryDto>
}
