package com.elvivik.socialcloud.sdk.core.domain.session

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore

internal class ActiveUserIdGetUseCase {

    /**
     * "" when no one, or a visitor, is logged in.
     */
    fun execute(): String = SessionLocalDataStore().getActiveUserId()
}
