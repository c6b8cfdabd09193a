/*
 * Coordinates reactions between the server and the local cache. Adds and removes go to the server
 * first, and only on success does the local store change the user's reaction and the cached
 * counts, inside one transaction. Paged lists pair a ReactionMediator that fetches pages with a
 * local paging source read back through ReactionModelMapper. The latest-reaction stream reads only
 * the database, and the live-reaction stream reads only the event bus. Live reaction batches are
 * routed by domain type to the live-stream or room endpoint.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.LiveReactionSyncEngine
import com.elvivik.socialcloud.sdk.core.data.reaction.paging.ReactionMediator
import com.elvivik.socialcloud.sdk.core.session.eventbus.LiveReactionEventBus
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityLiveReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import com.syvavia.ekosdk.internal.api.socket.request.RoomReactionRequest
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class ReactionRepository {

    /**
     * The cache changes only after the server accepts the reaction.
     */
    fun addReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {
        return ReactionRemoteDataStore().addReaction(referenceType, referenceId, reactionName)
            .flatMapCompletable {
                // When the server returns an addedId the stored row has a reactionId, so
                // clearOptimisticReactionSnapshot will not drop it; addMyReaction counts the
                // reaction only if the user had not stored it already.
                ReactionLocalDataStore().addMyReaction(
                    referenceType, referenceId, reactionName, it.addedId, AmityCoreClient.getUserId()
                )
            }
    }

    fun removeReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {
        return ReactionRemoteDataStore().removeReaction(referenceType, referenceId, reactionName)
            .flatMapCompletable {
                // A failed server call leaves the cache unchanged; removeMyReaction does nothing
                // when the reaction is not stored, so a second remove does not uncount again.
                ReactionLocalDataStore().removeMyReaction(
                    referenceType, referenceId, reactionName, AmityCoreClient.getUserId()
                )
            }
    }

    fun getReactionPagingData(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<PagingData<AmityReaction>> {
        // Pages of 20 without placeholders: the mediator writes server pages into the database and
        // the paging source reads them back, so the list shows what the cache holds; toRx3 bridges
        // the result to RxJava 3.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false),
            mediator = ReactionMediator(referenceType, referenceId, reactionName),
            pagingSourceFactory = {
                ReactionLocalDataStore().getReactionPagingSource(referenceType, referenceId, reactionName)
            },
            mapper = ReactionModelMapper()
        ).create().toRx3()
    }

    /**
     * The reactions to the reference stored from now on, newest first.
     */
    fun getLatestReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<AmityReaction> {
        // The cut-off time is fixed when this method is called, not when the Flowable is
        // subscribed.
        return ReactionLocalDataStore()
            .observeLatestReaction(referenceType, referenceId, reactionName, DateTime.now())
            .map(ReactionModelMapper()::map)
    }

    /**
     * Sends one batch of live reactions to their live stream or room.
     */
    fun addLiveReactions(domainId: LiveReactionSyncEngine.ReactionDomainId, reactions: List<AmityLiveReaction>): Completable {
        // Used as an expression, this when must cover both domain types, so adding a new type
        // forces a branch here.
        return when (domainId.type) {
            LiveReactionSyncEngine.ReactionDomainType.LIVESTREAM ->
                ReactionRemoteDataStore().addLiveReactions(domainId.id, reactions)
            LiveReactionSyncEngine.ReactionDomainType.ROOM ->
                ReactionRemoteDataStore().addRoomReactions(domainId.id, reactions.map {
                    // Only each live reaction's reference type, reference id, reaction name and
                    // creation time are copied into the room request.
                    RoomReactionRequest(it.referenceType, it.referenceId, it.reaction, it.createdAt)
                })
        }
    }

    /**
     * The live reactions to the reference, in the batches they arrive in.
     */
    fun observeLiveReactions(
        referenceId: String,
        referenceType: AmityLiveReactionReferenceType
    ): Flowable<List<AmityLiveReaction>> {
        // Example: a batch of five where two match the reference yields a list of two, and a batch
        // with no matches emits nothing.
        return LiveReactionEventBus.observe()
            .map { reactions -> reactions.filter { it.referenceId == referenceId && it.referenceType == referenceType.value } }
            .filter { it.isNotEmpty() }
    }
}
