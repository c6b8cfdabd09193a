/*
 * Wraps each reaction call to the server. Every method first gets the ReactionApi service from
 * AmityHttpClient as a Single, then flatMaps into one request built from its arguments, sending
 * reference types as their value strings. The live-stream and room calls drop the response body
 * and report only completion or error.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionAddedDto
import com.elvivik.socialcloud.sdk.core.data.reaction.dto.ReactionRemovedDto
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.AddLiveReactionsRequest
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.AddRoomReactionsRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.RoomReactionRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Returns the raw DTOs from [ReactionApi] without performing any DB write.
 */
internal class ReactionRemoteDataStore {

    fun getReactions(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?,
        limit: Int?,
        token: String?
    ): Single<EkoReactionAndUserListDto> =
        AmityHttpClient.get(ReactionApi::class).flatMap {
            // limit and token are passed by name, so their position in queryReactions does not
            // matter; reactionName, limit and token may each be null.
            it.queryReactions(referenceType.value, referenceId, reactionName, limit = limit, token = token)
        }

    fun addReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String
    ): Single<ReactionAddedDto> =
        AmityHttpClient.get(ReactionApi::class).flatMap {
            // The returned ReactionAddedDto carries the id the server gave the reaction, which
            // ReactionRepository stores as the reactionId.
            it.addReaction(AddReactionRequest(referenceType.value, referenceId, reactionName))
        }

    fun removeReaction(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String
    ): Single<ReactionRemovedDto> =
        AmityHttpClient.get(ReactionApi::class).flatMap {
            it.removeReaction(RemoveReactionRequest(referenceType.value, referenceId, reactionName))
        }

    /**
     * The whole batch goes in one request; ignoreElement turns the answer into a Completable that
     * only signals success or failure.
     */
    fun addLiveReactions(liveStreamId: String, reactions: List<AmityLiveReaction>): Completable =
        AmityHttpClient.get(ReactionApi::class).flatMap {
            it.addLiveReactions(AddLiveReactionsRequest(liveStreamId, reactions))
        }.ignoreElement()

    /**
     * Takes room requests already built from live reactions by the caller, and sends them in one
     * request.
     */
    fun addRoomReactions(roomId: String, reactions: List<RoomReactionRequest>): Completable =
        AmityHttpClient.get(ReactionApi::class).flatMap {
            it.addRoomReactions(AddRoomReactionsRequest(roomId, reactions))
        }.ignoreElement()
}
