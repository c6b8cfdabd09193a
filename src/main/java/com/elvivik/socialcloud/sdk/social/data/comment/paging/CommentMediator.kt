/*
 * Both kinds of page request go through getRequest to CommentRemoteDataStore, whose RxJava 3
 * Single is converted to the RxJava 2 type that these overrides return. Persistence likewise
 * converts its Completable. The base class gets the COMMENT_LIST nonce and a CommentKeyCreator
 * built from the same four arguments, which CommentLocalDataStore must match when it reads pages,
 * and invalidateCache is true.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.social.data.comment.CommentEventPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRemoteDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Pages a comment query from the server: the first page by size, the next ones by cursor, each
 * stored by CommentEventPersister with its comment ids in server order.
 */
internal class CommentMediator(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String?,
    private val sortBy: String
) : QueryStreamMediator<CommentEntity, EkoCommentAndUserListDto>(
    AmityNonce.COMMENT_LIST,
    CommentKeyCreator(referenceType, referenceId, parentId, sortBy),
    invalidateCache = true
) {

    override fun getFirstPageRequest(pageSize: Int): Single<EkoCommentAndUserListDto> = getRequest(pageSize, null)

    override fun getFetchByTokenRequest(token: String): Single<EkoCommentAndUserListDto> = getRequest(null, token)

    override fun persistResponse(dto: EkoCommentAndUserListDto): Completable =
        CommentEventPersister().persist(dto).toRx2()

    /**
     * The token pairs the query key with the next and previous cursors. A null paging block leaves
     * both cursors null, and a null comment list gives no ids.
     */
    override fun convertResponseToQueryToken(dto: EkoCommentAndUserListDto): QueryStreamQueryToken =
        QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.comments.orEmpty().map { it.commentId }
        )

    private fun getRequest(limit: Int?, token: String?): Single<EkoCommentAndUserListDto> =
        CommentRemoteDataStore().queryComments(referenceType, referenceId, parentId, sortBy, limit, token).toRx2()
}
