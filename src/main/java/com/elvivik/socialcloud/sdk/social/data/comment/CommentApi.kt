/*
 * Declares the Retrofit calls for comments, all under api/v3/comments. Every call except delete
 * answers with an EkoCommentAndUserListDto, which CommentEventPersister stores as files, users and
 * comments. Delete answers with an EkoDeletionDto.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Comment endpoints. A query of comments without a parentId lists the top-level comments of the
 * reference; with one, the replies to that comment.
 */
internal interface CommentApi {

    @POST("api/v3/comments")
    fun createComment(@Body request: CommentCreateRequest): Single<EkoCommentAndUserListDto>

    @PUT("api/v3/comments/{commentId}")
    fun updateComment(
        @Path("commentId") commentId: String,
        @Body request: CommentUpdateRequest
    ): Single<EkoCommentAndUserListDto>

    /**
     * Retrofit leaves a null parentId, limit or token out of the URL. The options keys are marked
     * encoded = true, so their brackets go into the query as written and the values are not
     * escaped.
     */
    @GET("api/v3/comments")
    fun queryComments(
        @Query("referenceType") referenceType: String,
        @Query("referenceId") referenceId: String,
        @Query("parentId") parentId: String?,
        @Query("sortBy") sortBy: String,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoCommentAndUserListDto>

    /**
     * permanent is true for a hard delete, which CommentRepository then also applies locally by
     * removing the row. When it is false, the local row is only marked deleted.
     */
    @DELETE("api/v3/comments/{commentId}")
    fun deleteComment(
        @Path("commentId") commentId: String,
        @Query("permanent") permanent: Boolean
    ): Single<EkoDeletionDto>

    @POST("api/v3/comments/{commentId}/flag")
    fun flagComment(
        @Path("commentId") commentId: String,
        @Body request: FlagContentRequest
    ): Single<EkoCommentAndUserListDto>

    @DELETE("api/v3/comments/{commentId}/unflag")
    fun unflagComment(@Path("commentId") commentId: String): Single<EkoCommentAndUserListDto>
}
