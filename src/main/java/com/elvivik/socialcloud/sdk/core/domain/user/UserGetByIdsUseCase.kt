package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Flowable

/**
 * The stored users among userIds, emitted again whenever the user table changes.
 */
internal class UserGetByIdsUseCase {

    fun execute(userIds: Set<String>): Flowable<List<AmityUser>> {
        return UserDatabase.get()
            .userDao()
            .observeByIds(userIds.toList())
            .map { users -> users.map { AmityUser(it.userId, it.path) } }
    }
}
