/*
 * Typed event bus for AppEvent, read by the session state manager.
 */
package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.core.session.model.AppEvent

class AppEventBus : BaseEventBus<AppEvent>()
