package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

/**
 * The users among userIds that the server knows, fetched and stored, then emitted again whenever
 * one of them changes.
 */
internal class UserGetByIdsUseCase {

    fun execute(userIds: Set<String>): Flowable<List<AmityUser>> {
        return UserRepository().getUsers(userIds.toList())
    }
}
