/*
 * Handles "user.updated" events; the inherited base stores each one through `UserQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserUpdated : UserEventListener() {
    override val eventName: String = "user.updated"
}
