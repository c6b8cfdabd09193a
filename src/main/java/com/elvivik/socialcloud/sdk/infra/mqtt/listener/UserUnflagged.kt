/*
 * Handles "user.unflagged" events; the inherited base stores each one through
 * `UserQueryPersister`.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

class UserUnflagged : UserEventListener() {
    override val eventName: String = "user.unflagged"
}
