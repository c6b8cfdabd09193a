package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class ReactionLocalDataStore {

    /**
     * The reaction table keeps no display name, so userDisplayName is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addReaction(
        reactionId: String?,
        amityReactionReferenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String,
        userDisplayName: String?,
        createdAt: DateTime?,
        updatedAt: DateTime?
    ): Completable = Completable.fromAction {
        val reaction = EkoReactionEntity().also {
            it.reactionId = reactionId
            it.referenceType = amityReactionReferenceType.value
            it.referenceId = referenceId
            it.reactionName = reactionName
            it.userId = userId
            it.createdAt = createdAt
            it.updatedAt = updatedAt
        }
        UserDatabase.get().reactionDao().insert(listOf(reaction))
    }

    fun removeReaction(
        amityReactionReferenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String
    ): Completable = Completable.fromAction {
        UserDatabase.get().reactionDao()
            .delete(amityReactionReferenceType.value, referenceId, reactionName, userId)
    }

    /**
     * Drops the reactions of the reference added here but not yet confirmed by the server (those
     * without a reactionId).
     */
    fun clearOptimisticReactionSnapshot(
        referenceType: AmityReactionReferenceType,
        referenceId: String
    ): Completable = Completable.fromAction {
        UserDatabase.get().reactionDao().deleteUnconfirmed(referenceType.value, referenceId)
    }

    /**
     * Replaces the signed-in user's stored reactions of the references with the given ones, in one
     * transaction; other users' reactions stay, and a reaction stored already keeps its reactionId.
     */
    fun saveReactionsAndDeletePrevious(
        referenceType: AmityReactionReferenceType,
        referenceIds: List<String>,
        reactions: List<EkoReactionEntity>
    ): Completable = Completable.fromAction {
        val dao = UserDatabase.get().reactionDao()
        val userId = AmityCoreClient.getUserId()
        UserDatabase.get().runInTransaction {
            referenceIds.forEach { referenceId ->
                val mine = reactions.filter { it.referenceId == referenceId }
                val stored = getMyReactions(referenceType, referenceId, userId)
                (stored - mine.map { it.reactionName }.toSet()).forEach { dao.delete(referenceType.value, referenceId, it, userId) }
                dao.insert(mine.filter { it.reactionName !in stored })
            }
        }
    }

    fun getMyReactions(referenceType: AmityReactionReferenceType, referenceId: String, userId: String): List<String> =
        UserDatabase.get().reactionDao().getReactionNames(referenceType.value, referenceId, userId)

    fun saveReactions(reactions: List<EkoReactionEntity>): Completable =
        Completable.fromAction { UserDatabase.get().reactionDao().insert(reactions) }

    fun getReactionPagingSource(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): PagingSource<Int, EkoReactionEntity> =
        UserDatabase.get().reactionPagingDao().getReactionPagingSource(referenceType, referenceId, reactionName)

    fun observeLatestReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?,
        createdAfter: DateTime
    ): Flowable<EkoReactionEntity> =
        UserDatabase.get().reactionDao().observeLatest(referenceType.value, referenceId, reactionName, createdAfter)

    /**
     * Stores the user's reaction and counts it on the cached post or comment, in one transaction;
     * a reaction the user has stored already is not counted again.
     */
    fun addMyReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        reactionId: String?,
        userId: String
    ): Completable = Completable.fromAction {
        val now = DateTime.now()
        UserDatabase.get().runInTransaction {
            val counted = reactionName in getMyReactions(referenceType, referenceId, userId)
            addReaction(reactionId, referenceType, referenceId, reactionName, userId, null, now, now).blockingAwait()
            if (!counted) countReaction(referenceType, referenceId, reactionName, 1)
        }
    }

    /**
     * Removes the user's reaction and uncounts it on the cached post or comment, in one
     * transaction, when it is stored.
     */
    fun removeMyReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String
    ): Completable = Completable.fromAction {
        UserDatabase.get().runInTransaction {
            if (reactionName in getMyReactions(referenceType, referenceId, userId)) {
                removeReaction(referenceType, referenceId, reactionName, userId).blockingAwait()
                countReaction(referenceType, referenceId, reactionName, -1)
            }
        }
    }

    /**
     * Moves the count of the reaction name, and the total, of a cached post or comment by [delta]; a
     * comment also keeps the user's own reactions.
     */
    private fun countReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String,
        delta: Int
    ) {
        val postDao = UserDatabase.get().postDao()
        val commentDao = UserDatabase.get().commentDao()
        when (referenceType) {
            AmityReactionReferenceType.POST -> postDao.getByIdNow(referenceId)?.let { post ->
                post.reactions = post.reactions.counted(reactionName, delta)
                post.reactionCount += delta
                postDao.save(listOf(post))
            }
            AmityReactionReferenceType.COMMENT -> commentDao.getByIdNow(referenceId)?.let { comment ->
                comment.reactions = comment.reactions.counted(reactionName, delta)
                comment.reactionCount += delta
                comment.myReactions = if (delta > 0) comment.myReactions + reactionName else comment.myReactions - reactionName
                commentDao.insert(listOf(comment))
            }
            AmityReactionReferenceType.MESSAGE -> Unit
        }
    }

    /**
     * A name whose count reaches 0 leaves the map.
     */
    private fun AmityReactionMap.counted(reactionName: String, delta: Int): AmityReactionMap = apply {
        val count = getCount(reactionName) + delta
        if (count > 0) put(reactionName, count) else remove(reactionName)
    }
}
