/*
 * Pages the reactions on one referenced object, optionally narrowed to one reaction name, for a
 * DynamicQueryStreamMediator. First-page and token requests share getRequest against
 * ReactionRemoteDataStore. Responses are persisted under the reference type and id. The reaction
 * ids of every reactor, together with the next/previous tokens, form the query token.
 * ReactionReactorUseCase supplies the reactor publisher for the same reference and name.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction.paging

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionQueryPersister
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRemoteDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.keycreator.ReactionKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.reaction.ReactionReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class ReactionMediator(
    val referenceType: AmityReactionReferenceType,
    val referenceId: String,
    val reactionName: String?
) : DynamicQueryStreamMediator<EkoReactionEntity, EkoReactionAndUserListDto, AmityReaction>(
    AmityNonce.REACTION_LIST,
    ReactionKeyCreator(
        referenceType,
        referenceId,
        reactionName
    )
) {
    override fun provideReactorPublisher(): Flowable<AmityReaction> {
        return ReactionReactorUseCase().execute(
            referenceType, referenceId, reactionName
        ).toRx2()
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoReactionAndUserListDto> {
        return getRequest(reactionName, limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoReactionAndUserListDto> {
        return getRequest(reactionName, token = token)
    }

    override fun persistResponse(dto: EkoReactionAndUserListDto): Completable {
        // A new ReactionQueryPersister is made for each response; it is keyed by reference type
        // and id only, so reactionName plays no part in persistence.
        return ReactionQueryPersister(referenceType, referenceId).persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: EkoReactionAndUserListDto): QueryStreamQueryToken {
        // Ids are flattened from the nested groups: reactions holding 2 and 1 reactors yield 3
        // ids, in group order and then reactor order, and a group with no reactors adds nothing.
        val ids = mutableListOf<String>()

        dto.reactions.forEach { item ->
            item.reactors.forEach { reactor ->
                ids.add(reactor.reactionId)
            }
        }

        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            ids
        )
    }

    /**
     * The first page sets only limit and later pages set only token, with the other left null;
     * reactionName is always the constructor value, passed through unchanged.
     */
    private fun getRequest(
        reactionName: String?,
        limit: Int? = null,
        token: String? = null,
    ): Single<EkoReactionAndUserListDto> {
        return ReactionRemoteDataStore().getReactions(
            referenceType,
            referenceId,
            reactionName,
            limit,
            token
        ).toRx2()
    }
}
