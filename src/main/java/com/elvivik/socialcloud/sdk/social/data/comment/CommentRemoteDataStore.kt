/*
 * Wraps each CommentApi call the same way: AmityHttpClient.get yields a CommentApi client as a
 * Single, and flatMap sends the request on that client. The request is sent only after a client is
 * emitted, and an error from either step passes to the subscriber.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import io.reactivex.rxjava3.core.Single

/**
 * The raw answers of [CommentApi], with no write to the database.
 */
internal class CommentRemoteDataStore {

    fun createComment(request: CommentCreateRequest): Single<EkoCommentAndUserListDto> =
        AmityHttpClient.get(CommentApi::class).flatMap { it.createComment(request) }

    fun updateComment(commentId: String, request: CommentUpdateRequest): Single<EkoCommentAndUserListDto> =
        AmityHttpClient.get(CommentApi::class).flatMap { it.updateComment(commentId, request) }

    /**
     * CommentMediator passes a limit and no token for a first page, and a token with no limit for
     * each later page.
     */
    fun queryComments(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        sortBy: String,
        limit: Int?,
        token: String?
    ): Single<EkoCommentAndUserListDto> = AmityHttpClient.get(CommentApi::class)
        .flatMap { it.queryComments(referenceType, referenceId, parentId, sortBy, limit, token) }

    /**
     * hardDelete is sent to the server as the permanent query flag.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Single<EkoDeletionDto> =
        AmityHttpClient.get(CommentApi::class).flatMap { it.deleteComment(commentId, hardDelete) }

    fun flagComment(commentId: String, request: FlagContentRequest): Single<EkoCommentAndUserListDto> =
        AmityHttpClient.get(CommentApi::class).flatMap { it.flagComment(commentId, request) }

    fun unflagComment(commentId: String): Single<EkoCommentAndUserListDto> =
        AmityHttpClient.get(CommentApi::class).flatMap { it.unflagComment(commentId) }
}
