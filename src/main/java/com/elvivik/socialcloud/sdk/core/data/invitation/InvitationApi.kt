/*
 * Declares the Retrofit endpoints for invitations: creating them from a request body, listing
 * those for a target or for the current user, and accepting, rejecting or cancelling one by id.
 * Creation and both lists return InvitationsQueryDto, which InvitationEntityMapper turns into
 * rows. The three actions return a raw JsonObject.
 */
package com.elvivik.socialcloud.sdk.core.data.invitation

import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateInvitationsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InvitationApi {

    @POST("api/v1/invitations")
    fun createInvitations(@Body request: CreateInvitationsRequest): Single<InvitationsQueryDto>

    @GET("api/v1/invitations")
    fun getInvitations(
        @Query("type") type: String,
        @Query("targetType") targetType: String,
        @Query("targetId") targetId: String,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<InvitationsQueryDto>

    /**
     * Unlike getInvitations, only type is required here. The target filters may be left null, and
     * the Kotlin defaults let callers omit them.
     */
    @GET("api/v1/invitations/me")
    fun getMyInvitations(
        @Query("type") type: String,
        @Query("targetType") targetType: String? = null,
        @Query("targetId") targetId: String? = null,
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<InvitationsQueryDto>

    @POST("api/v1/invitations/{invitationId}/accept")
    fun acceptInvitation(@Path("invitationId") invitationId: String): Single<JsonObject>

    @POST("api/v1/invitations/{invitationId}/reject")
    fun rejectInvitation(@Path("invitationId") invitationId: String): Single<JsonObject>

    @POST("api/v1/invitations/{invitationId}/cancel")
    fun cancelInvitation(@Path("invitationId") invitationId: String): Single<JsonObject>
}
