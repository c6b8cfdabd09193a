package com.elvivik.socialcloud.sdk.core.domain.user

import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

internal class UserGetUseCase {

    /**
     * Reads the cache only; null when the user is not stored.
     */
    fun execute(userId: String): AmityUser? {
        return UserLocalDataStore().getUser(userId)?.let { UserModelMapper().map(it) }
    }
}
