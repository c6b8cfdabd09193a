package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto

/**
 * Base of the follow and block events: the relations that changed, the follow counts and the users.
 */
abstract class FollowEventListener :
    PersistingEventListener<EkoFollowListDto>(EkoFollowListDto::class, ::FollowQueryPersister)
