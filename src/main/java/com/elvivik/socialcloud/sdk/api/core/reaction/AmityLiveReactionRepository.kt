/*
 * Live reaction entry point: reads stream from ReactionRepository, while writes go through
 * CoreClient.createReaction with a domain id that scopes each reaction to a livestream or a room.
 * The two create methods differ only in the domain type they attach. referenceId and referenceType
 * say what the reaction is on inside that domain.
 */
package com.elvivik.socialcloud.sdk.api.core.reaction

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.LiveReactionSyncEngine
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityLiveReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import io.reactivex.rxjava3.core.Flowable

class AmityLiveReactionRepository() {

    fun getReactions(
        referenceId: String,
        referenceType: AmityLiveReactionReferenceType
    ): Flowable<List<AmityLiveReaction>> {
        // A new ReactionRepository is built per call, and the stream emits lists of reactions
        // rather than single items.
        return ReactionRepository().observeLiveReactions(referenceId, referenceType)
    }

    /**
     * Returns Unit, so callers get no completion or error signal from this method.
     */
    fun createReaction(
        liveStreamId: String,
        referenceId: String,
        referenceType: AmityLiveReactionReferenceType,
        reactionName: String,
    ) {
        // For example, stream "s1" with reference "p1" produces a domain of (s1, LIVESTREAM)
        // carrying reference p1.
        CoreClient.createReaction(
            domainId = LiveReactionSyncEngine.ReactionDomainId(
                liveStreamId,
                LiveReactionSyncEngine.ReactionDomainType.LIVESTREAM
            ),
            referenceId = referenceId,
            referenceType = referenceType,
            reactionName = reactionName
        )
    }

    /**
     * Create a reaction in the domain of the given room.
     */
    fun createRoomReaction(
        roomId: String,
        referenceId: String,
        referenceType: AmityLiveReactionReferenceType,
        reactionName: String,
    ) {
        // This is the same call as createReaction, except that the domain carries ROOM instead of
        // LIVESTREAM and is keyed by roomId.
        CoreClient.createReaction(
            domainId = LiveReactionSyncEngine.ReactionDomainId(
                roomId,
                LiveReactionSyncEngine.ReactionDomainType.ROOM
            ),
            referenceId = referenceId,
            referenceType = referenceType,
            reactionName = reactionName
        )
    }
}
