package com.elvivik.socialcloud.sdk.chat.data.message

import com.syvavia.ekosdk.internal.api.dto.EkoMessageQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface MessageApi {

    @POST("api/v5/messages")
    fun createMessage(@Body request: CreateMessageRequest): Single<EkoMessageQueryDto>

    /**
     * The messages among messageIds that the user may see; ids of others are left out.
     */
    @GET("api/v5/messages/list")
    fun getMessages(@Query("messageIds[]") messageIds: List<String>): Single<EkoMessageQueryDto>
}
