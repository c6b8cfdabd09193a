package com.elvivik.socialcloud.sdk.api.core.reaction

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Reactions to posts, comments and messages. Reached through AmityCoreClient.
 */
class AmityReactionRepository internal constructor() {

    fun addReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {
        return ReactionRepository().addReaction(referenceType, referenceId, reactionName)
    }

    fun removeReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {
        return ReactionRepository().removeReaction(referenceType, referenceId, reactionName)
    }

    /**
     * Who reacted to the reference, with the given reaction name or any name when it is null.
     */
    fun getReactions(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String? = null
    ): Flowable<PagingData<AmityReaction>> {
        return ReactionRepository().getReactionPagingData(referenceType, referenceId, reactionName)
    }
}
