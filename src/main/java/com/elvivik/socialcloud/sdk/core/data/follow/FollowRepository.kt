package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.CoreClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class FollowRepository {

    /**
     * The users the current user blocks and the users who block the current user. The blocked
     * users are fetched first when the blocked user cache has expired; a failed fetch leaves the
     * stored ones.
     */
    fun observeAllBlockRelatedUserIds(): Flowable<Set<String>> {
        val fetch = CoreClient.blockedUserSyncEngine?.ensureFetched()?.onErrorComplete() ?: Completable.complete()
        return fetch.andThen(
            FollowLocalDataStore()
                .observeAllBlockRelatedUserIds(AmityCoreClient.getUserId())
                .map { it.toSet() }
        )
    }
}
