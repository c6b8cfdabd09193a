package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import io.reactivex.rxjava3.core.Completable

internal class CommunityMembershipLocalDataStore {

    fun saveMemberships(memberships: List<CommunityMembershipEntity>): Completable =
        Completable.fromAction { UserDatabase.get().communityMembershipDao().save(memberships) }

    fun getMembership(communityId: String, userId: String): CommunityMembershipEntity? =
        UserDatabase.get().communityMembershipDao().getByIdNow(communityId, userId)
}
