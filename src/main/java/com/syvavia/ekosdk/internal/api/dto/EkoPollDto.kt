/*
 * A poll as the server sends it, with isVoted holding the current user's own voting state.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * answers stays a raw JsonArray; answerType and status are plain strings, empty when absent, and
 * closedAt is null when the poll has no close time.
 */
class EkoPollDto(
    @SerializedName("pollId") val pollId: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("question") val question: String = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("answers") val answers: JsonArray? = null,
    @SerializedName("answerType") val answerType: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("closedAt") val closedAt: DateTime? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("isVoted") val isVoted: Boolean = false
) : EkoObjectDto()
