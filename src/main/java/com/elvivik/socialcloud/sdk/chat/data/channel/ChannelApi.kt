package com.elvivik.socialcloud.sdk.chat.data.channel

import com.syvavia.ekosdk.internal.api.dto.EkoChannelQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ChannelApi {

    @POST("api/v3/channels")
    fun createChannel(@Body request: CreateChannelRequest): Single<EkoChannelQueryDto>

    /**
     * The channels among channelIds that the user may see; ids of others are left out.
     */
    @GET("api/v3/channels/list")
    fun getChannels(@Query("channelIds[]") channelIds: List<String>): Single<EkoChannelQueryDto>
}
