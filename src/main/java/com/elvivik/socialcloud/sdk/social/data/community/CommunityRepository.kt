package com.elvivik.socialcloud.sdk.social.data.community

import io.reactivex.rxjava3.core.Completable

internal class CommunityRepository {

    /**
     * Fetches the communities from the server and stores them with their members and users.
     */
    fun fetchCommunityByIds(communityIds: List<String>): Completable =
        CommunityRemoteDataStore().getCommunityByIds(communityIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
}
