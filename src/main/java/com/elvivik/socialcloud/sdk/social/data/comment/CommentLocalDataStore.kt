/*
 * Reads and writes comment rows through the comment DAOs of UserDatabase. Saves and deletes are
 * Completables that touch the database only when subscribed. getComment and getLatestComments read
 * right away on the calling thread. The paging source reads the rows recorded for a comment query
 * under the COMMENT_LIST nonce.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagingSource
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.social.data.comment.paging.CommentKeyCreator
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import io.reactivex.rxjava3.core.Completable

internal class CommentLocalDataStore {

    fun saveComments(comments: List<CommentEntity>): Completable =
        Completable.fromAction { UserDatabase.get().commentDao().insert(comments) }

    fun getLatestComments(referenceType: String, referenceId: String): List<CommentEntity> =
        UserDatabase.get().commentDao().getLatestComments(referenceType, referenceId)

    /**
     * Null means no stored comment was found for this id.
     */
    fun getComment(commentId: String): CommentEntity? = UserDatabase.get().commentDao().getByIdNow(commentId)

    /**
     * A soft delete keeps the comment, marked deleted; a hard delete removes it.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Completable = Completable.fromAction {
        val dao = UserDatabase.get().commentDao()
        if (hardDelete) dao.deleteById(commentId) else dao.markDeleted(commentId)
    }

    /**
     * The comments a query stored, in the order the server gave them.
     */
    fun getCommentPagingSource(keyCreator: CommentKeyCreator): PagingSource<Int, CommentEntity> {
        // The key map and the COMMENT_LIST nonce must match what CommentMediator stores its pages
        // under, or the source reads another query's rows. No additional filter is passed.
        val dao = UserDatabase.get().commentPagingDao()
        return dao.queryPagingData(
            dao.generateSqlQuery(
                "comment", "commentId", emptyMap(), keyCreator.toMap(),
                AmityNonce.COMMENT_LIST, AmityPagingDao.Order.ASC, emptyList(), null
            )
        )
    }
}
