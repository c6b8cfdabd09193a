package com.elvivik.socialcloud.sdk.core.domain.reaction

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType

internal class MyReactionsGetUseCase {

    /**
     * Reads the cache only: the names of the current user's stored reactions on the reference.
     */
    fun execute(referenceType: AmityReactionReferenceType, referenceId: String): List<String> {
        return ReactionLocalDataStore().getMyReactions(referenceType, referenceId, AmityCoreClient.getUserId())
    }
}
