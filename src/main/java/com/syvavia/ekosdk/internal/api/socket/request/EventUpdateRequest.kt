/*
 * Holds the values for updating one event, identified by eventId; every other field is optional
 * and defaults to null, so callers can supply only what changes.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import org.joda.time.DateTime

data class EventUpdateRequest(
    val eventId: String,
    val title: String? = null,
    val description: String? = null,
    val type: String? = null,
    val isInviteOnly: Boolean? = null,
    val startTime: DateTime? = null,
    val endTime: DateTime? = null,
    val location: String? = null,
    val externalUrl: String? = null,
    val coverImageFileId: String? = null,
    val tags: List<String>? = null,
    val metadata: JsonObject? = null,
)
