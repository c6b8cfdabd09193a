/*
 * Handles "user.flagCleared" events; the inherited base stores each one through
 * `UserQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserFlagCleared : UserEventListener() {
    override val eventName: String = "user.flagCleared"
}
