/*
 * Declares the Retrofit calls that PollRepository makes; each returns the server's poll list
 * wrapped in a Single.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.syvavia.ekosdk.internal.api.dto.EkoPollListDto
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Poll endpoints: create {question, answerType, answers[{dataType, data}], closedIn?}, vote
 * {answerIds[]} and close {status: "closed"}.
 */
internal interface PollApi {

    @POST("api/v3/polls")
    fun createPoll(@Body request: JsonObject): Single<EkoPollListDto>

    @POST("api/v3/polls/{pollId}/votes")
    fun votePoll(@Path("pollId") pollId: String, @Body request: JsonObject): Single<EkoPollListDto>

    /**
     * PollRepository closes a poll by sending this PUT with a status of closed.
     */
    @PUT("api/v3/polls/{pollId}")
    fun updatePoll(@Path("pollId") pollId: String, @Body request: JsonObject): Single<EkoPollListDto>
}
