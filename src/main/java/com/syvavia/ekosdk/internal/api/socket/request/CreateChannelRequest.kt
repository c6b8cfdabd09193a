/*
 * Carries the optional fields of a create-channel request; every property defaults to null, so
 * callers pass only the fields that apply.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.JsonObject

internal data class CreateChannelRequest(
    val type: String? = null,
    val displayName: String? = null,
    val tags: List<String>? = null,
    val avatarFileId: String? = null,
    val metadata: JsonObject? = null,
    val isPublic: Boolean? = null,
    val userIds: List<String>? =null,
    val postId: String? = null,
    val videoStreamId: String? = null,
    val roomId: String? = null,
)
