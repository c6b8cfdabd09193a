/*
 * Describes one named reaction on a referenced item and when it occurred.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import org.joda.time.DateTime

data class RoomReactionRequest(
    var referenceType: String,
    var referencePublicId: String,
    var reactionName: String,
    var occurredAt: DateTime
)
