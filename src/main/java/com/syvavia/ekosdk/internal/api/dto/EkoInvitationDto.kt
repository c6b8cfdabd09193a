/*
 * An invitation of one user by another to a target, as the server sends it, with its type and
 * status.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * invitationId has no default, so Kotlin generates no no-arg constructor; Gson then builds the
 * object without running any constructor, and none of the defaults below are applied.
 */
class EkoInvitationDto(
    @SerializedName("invitationId") val invitationId: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("targetId") val targetId: String? = null,
    @SerializedName("targetType") val targetType: String? = null,
    @SerializedName("invitedUserId") val invitedUserId: String? = null,
    @SerializedName("inviterUserId") val inviterUserId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("communityId") val communityId: String? = null
) : EkoObjectDto()
