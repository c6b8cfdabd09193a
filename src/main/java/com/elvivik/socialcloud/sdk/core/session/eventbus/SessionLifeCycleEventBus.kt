/*
 * Typed bus for SessionLifeCycle commands, to which every SessionComponent subscribes.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle

class SessionLifeCycleEventBus : BaseEventBus<SessionLifeCycle>()
