/*
 * Holds event-creation fields, all nullable and defaulting to null, so callers set only the ones
 * they need.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import org.joda.time.DateTime

data class EventCreateRequest(
        val title: String? = null,
        val description: String? = null,
        val type: String? = null,
        val isInviteOnly: Boolean? = null,
        val startTime: DateTime? = null,
        val endTime: DateTime? = null,
        val originType: String? = null,
        val originId: String? = null,
        val location: String? = null,
        val externalUrl: String? = null,
        val coverImageFileId: String? = null,
        val tags: List<String>? = null,
        val metadata: JsonObject? = null
)
