/*
 * Streams the latest reaction on the item given by reference type and id, from the reaction
 * repository. reactionName may be null and is passed on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import io.reactivex.rxjava3.core.Flowable

internal class ReactionReactorUseCase {

    fun execute(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<AmityReaction> {
        return ReactionRepository().getLatestReaction(referenceType, referenceId, reactionName)
    }
}
