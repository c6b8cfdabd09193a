/*
 * Declares Retrofit endpoints for querying, adding, removing and posting reactions, each returning
 * an RxJava 3 Single. Adding and removing share one path and differ by HTTP method. Removal sends
 * a body on DELETE, which needs @HTTP with hasBody, because Retrofit rejects a @Body on @DELETE.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionAddedDto
import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionRemovedDto
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.AddLiveReactionsRequest
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.AddRoomReactionsRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ReactionApi {

    /**
     * Retrofit leaves null parameters out of the URL. The bracketed option names are marked as
     * encoded, so the brackets go out as written instead of being percent-encoded.
     */
    @GET("api/v3/reactions")
    fun queryReactions(
        @Query("referenceType") referenceType: String,
        @Query("referenceId") referenceId: String,
        @Query("reactionName") reactionName: String? = null,
        @Query("referenceVersion") referenceVersion: Int? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<EkoReactionAndUserListDto>

    @POST("api/v2/reactions")
    fun addReaction(@Body request: AddReactionRequest): Single<ReactionAddedDto>

    @HTTP(method = "DELETE", path = "api/v2/reactions", hasBody = true)
    fun removeReaction(@Body request: RemoveReactionRequest): Single<ReactionRemovedDto>

    /**
     * Live and room reactions post to the same path with different request bodies, and the reply
     * comes back as a raw JsonObject.
     */
    @POST("api/v1/reactions/live")
    fun addLiveReactions(@Body request: AddLiveReactionsRequest): Single<JsonObject>

    @POST("api/v1/reactions/live")
    fun addRoomReactions(@Body request: AddRoomReactionsRequest): Single<JsonObject>
}
