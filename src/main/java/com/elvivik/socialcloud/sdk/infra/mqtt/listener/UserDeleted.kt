/*
 * Handles "user.deleted" events; the inherited base stores each one through `UserQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserDeleted : UserEventListener() {
    override val eventName: String = "user.deleted"
}
