/*
 * Handles "user.flagged" events; the inherited base stores each one through `UserQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserFlagged : UserEventListener() {
    override val eventName: String = "user.flagged"
}
