/*
 * Carries one user's response to one event as Gson maps it. The status stays a raw string and the
 * timestamps are Joda DateTime values.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every field is nullable with a null default, so a missing key leaves its field null.
 */
data class EventRSVPDto(
    @SerializedName("eventId")
    val eventId: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("createdAt")
    val createdAt: DateTime? = null,

    @SerializedName("respondedAt")
    val respondedAt: DateTime? = null,

    @SerializedName("updatedAt")
    val updatedAt: DateTime? = null,

    @SerializedName("userInternalId")
    val userInternalId: String? = null,

    @SerializedName("userPublicId")
    val userPublicId: String? = null

)
