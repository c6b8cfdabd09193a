package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto

/**
 * Base of the community events: the communities, the memberships that changed and their users.
 */
abstract class CommunityEventListener :
    PersistingEventListener<CommunityListQueryDto>(CommunityListQueryDto::class, ::CommunityQueryPersister)
