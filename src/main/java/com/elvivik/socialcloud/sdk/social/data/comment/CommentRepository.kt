/*
 * Each write goes to the server first, and only a successful answer touches the database. Creates
 * and edits store the answer and return the stored comment, flags store it without returning
 * anything, and deletes remove or mark the local row. Post comment counts change only through
 * tasks queued on PostCommentCountEngine. Paging pairs CommentMediator for fetches with a local
 * source keyed by the same four arguments.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.paging.CommentKeyCreator
import com.elvivik.socialcloud.sdk.social.data.comment.paging.CommentMediator
import com.elvivik.socialcloud.sdk.social.data.post.engine.CreateTask
import com.elvivik.socialcloud.sdk.social.data.post.engine.DeleteTask
import com.elvivik.socialcloud.sdk.social.data.post.engine.PostCommentCountEngine
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * Joins the remote and local comment stores: each answer is stored first and the comment is read
 * back from the cache. A comment created on or deleted from a post changes the post's local
 * comment count.
 */
@OptIn(ExperimentalPagingApi::class)
internal class CommentRepository {

    fun createComment(request: CommentCreateRequest): Single<AmityComment> {
        return CommentRemoteDataStore().createComment(request)
            .flatMap { dto ->
                saveAndGet(dto).doOnSuccess {
                    // Only comments on posts queue a count change, and only after the save and the
                    // read-back succeed. A missing createdAt falls back to the current time. For
                    // example, an answer holding one post comment and one comment on another kind
                    // of reference queues a single CreateTask.
                    dto.comments?.filter { it.referenceType == "post" }?.forEach {
                        PostCommentCountEngine.queueCommentChangeTask(
                            CreateTask(it.referenceId, it.commentId, it.createdAt ?: DateTime.now())
                        )
                    }
                }
            }
    }

    fun editComment(commentId: String, request: CommentUpdateRequest): Single<AmityComment> =
        CommentRemoteDataStore().updateComment(commentId, request).flatMap { saveAndGet(it) }

    fun deleteComment(commentId: String, hardDelete: Boolean): Completable {
        return CommentRemoteDataStore().deleteComment(commentId, hardDelete)
            .flatMapCompletable {
                // The comment is read before the local delete, because after a hard delete the row
                // and its referenceType are gone.
                val comment = CommentLocalDataStore().getComment(commentId)
                // A comment that is not in the cache gives null here and queues no count change,
                // but the local delete below still runs.
                if (comment?.referenceType == "post") {
                    PostCommentCountEngine.queueCommentChangeTask(DeleteTask(comment.referenceId, commentId))
                }
                CommentLocalDataStore().deleteComment(commentId, hardDelete)
            }
    }

    fun flagComment(commentId: String, request: FlagContentRequest): Completable =
        CommentRemoteDataStore().flagComment(commentId, request).flatMapCompletable { CommentEventPersister().persist(it) }

    fun unflagComment(commentId: String): Completable =
        CommentRemoteDataStore().unflagComment(commentId).flatMapCompletable { CommentEventPersister().persist(it) }

    fun getCommentPagingData(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        sortBy: String
    ): Flowable<PagingData<AmityComment>> {
        // PagingConfig gets only a page size of 20, so the library defaults apply to everything
        // else.
        return QueryStreamPagerCreator(
            pagingConfig = PagingConfig(PAGE_SIZE),
            mediator = CommentMediator(referenceType, referenceId, parentId, sortBy),
            pagingSourceFactory = {
                CommentLocalDataStore().getCommentPagingSource(CommentKeyCreator(referenceType, referenceId, parentId, sortBy))
            },
            mapper = CommentModelMapper()
        ).create().toRx3()
    }

    /**
     * Stores the answer and reads its first comment back from the cache.
     */
    private fun saveAndGet(dto: EkoCommentAndUserListDto): Single<AmityComment> {
        // The id is taken before persisting. An answer with no comments makes it null, and the
        // read below then fails with ITEM_NOT_FOUND.
        val commentId = dto.comments?.firstOrNull()?.commentId
        return CommentEventPersister().persist(dto).andThen(Single.fromCallable {
            // This read runs only after every persist step has completed, so it sees the comment
            // that was just saved.
            val entity = commentId?.let { CommentLocalDataStore().getComment(it) }
                ?: throw AmityException.create("Comment not found", null, AmityError.ITEM_NOT_FOUND)
            CommentModelMapper().map(entity)
        })
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
