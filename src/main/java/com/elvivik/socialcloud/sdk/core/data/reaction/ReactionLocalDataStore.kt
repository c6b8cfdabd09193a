package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.rxjava3.core.Completable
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
     * Replaces every stored reaction of the references with the given ones, in one transaction.
     */
    fun saveReactionsAndDeletePrevious(
        referenceType: AmityReactionReferenceType,
        referenceIds: List<String>,
        reactions: List<EkoReactionEntity>
    ): Completable = Completable.fromAction {
        val dao = UserDatabase.get().reactionDao()
        UserDatabase.get().runInTransaction {
            dao.deleteByReferenceIds(referenceType.value, referenceIds)
            dao.insert(reactions)
        }
    }

    fun getMyReactions(referenceType: AmityReactionReferenceType, referenceId: String, userId: String): List<String> =
        UserDatabase.get().reactionDao().getReactionNames(referenceType.value, referenceId, userId)
}
