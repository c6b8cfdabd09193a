package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.user.UserQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto

/**
 * Base of the user events: the users.
 */
abstract class UserEventListener :
    PersistingEventListener<EkoUserQueryDto>(EkoUserQueryDto::class, ::UserQueryPersister)
