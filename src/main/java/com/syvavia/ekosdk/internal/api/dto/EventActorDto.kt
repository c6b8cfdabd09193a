/*
 * Gson-mapped event actor extending EkoObjectDto, holding an optional user internal id.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class EventActorDto(
        @SerializedName("userInternalId") var userInternalId: String? = null
) : EkoObjectDto()
