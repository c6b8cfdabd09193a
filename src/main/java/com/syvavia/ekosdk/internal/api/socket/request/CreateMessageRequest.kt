package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto

/**
 * A message to send: referenceId is the uniqueId the SDK gave it, fileId the uploaded file of an
 * attachment message.
 */
internal data class CreateMessageRequest(
    val referenceId: String,
    val subChannelId: String,
    val dataType: String,
    val data: JsonObject? = null,
    val metadata: JsonObject? = null,
    val tags: List<String>? = null,
    val parentId: String? = null,
    val mentionees: List<EkoMentioneesDto>? = null,
    val fileId: String? = null,
)
