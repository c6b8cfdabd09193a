package com.elvivik.socialcloud.sdk.api.core

import com.elvivik.socialcloud.sdk.api.core.presence.AmityPresenceService
import com.elvivik.socialcloud.sdk.api.core.user.AmityUserRepository
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.user.AmityUserType

/**
 * The SDK's public client for the signed-in user and the services around it.
 */
object AmityCoreClient {

    /**
     * The id of the logged-in user; "" when no one, or a visitor, is logged in.
     */
    fun getUserId(): String = SessionLocalDataStore().getActiveUserId()

    fun getCurrentUserType(): AmityUserType = SessionLocalDataStore().getActiveUserType()

    fun presence(): AmityPresenceService = CoreClient.presence()

    fun newUserRepository(): AmityUserRepository = AmityUserRepository()
}
