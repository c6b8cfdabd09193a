/*
 * A page of invitations and its cursor; a missing "invitations" key gives an empty list, and a
 * missing "paging" key gives a null token.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.InvitationQueryToken
import com.google.gson.annotations.SerializedName

class InvitationsQueryDto(
    @SerializedName("invitations") val invitations: List<EkoInvitationDto> = emptyList(),
    @SerializedName("paging") val token: InvitationQueryToken? = null
)
