package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent

/**
 * Singleton EventBus for CoHost (multi-host) events:
 * - Invitations (invite, cancel, accept, reject)
 * - Join/Leave/Remove operations
 * - Permission updates
 */
object CoHostEventBus : BaseEventBus<AmityCoHostEvent>()
