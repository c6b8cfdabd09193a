/*
 * Turns one page of reaction query results into stored rows for the reference this persister was
 * built for. Each reactor inside each reaction group becomes its own EkoReactionEntity, tagged
 * with the fixed reference type and id rather than anything read from the DTO. The page's users
 * are saved before the reactions.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.rxjava3.core.Completable

/**
 * Stores a page of reactions to one reference: the users first, then one row per reactor.
 */
internal class ReactionQueryPersister(
    private val referenceType: AmityReactionReferenceType,
    private val referenceId: String
) : QueryPersister<EkoReactionAndUserListDto>() {

    override fun persist(dto: EkoReactionAndUserListDto): Completable {
        // Example: two reaction groups with three and one reactors give four rows, and a group
        // with no reactors adds none.
        val reactions = dto.reactions.flatMap { it.reactors }.map { reactor ->
            EkoReactionEntity().apply {
                reactionId = reactor.reactionId
                reactionName = reactor.reactionName
                userId = reactor.userId
                referenceType = this@ReactionQueryPersister.referenceType.value
                referenceId = this@ReactionQueryPersister.referenceId
                createdAt = reactor.createdAt
                updatedAt = reactor.updatedAt
            }
        }
        // andThen starts the reaction save only after the user save completes, so a failed user
        // save means no reaction rows are written.
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
            .andThen(ReactionLocalDataStore().saveReactions(reactions))
    }
}
