package com.elvivik.socialcloud.sdk.social.data.community

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import io.reactivex.rxjava3.core.Completable

internal class CommunityLocalDataStore {

    fun saveCommunities(communities: List<CommunityEntity>): Completable =
        Completable.fromAction { UserDatabase.get().communityDao().save(communities) }

    fun getCommunity(communityId: String): CommunityEntity? =
        UserDatabase.get().communityDao().getByIdNow(communityId)
}
