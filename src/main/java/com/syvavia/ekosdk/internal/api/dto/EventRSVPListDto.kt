/*
 * Holds one page of event responses, with the events, users and files they refer to and a paging
 * token.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.event.EventRSVPQueryToken
import com.google.gson.annotations.SerializedName

/**
 * eventResponses and events default to null, while the users and files lists default to empty.
 */
data class EventRSVPListDto(

    @SerializedName("eventResponses")
    var eventResponses: List<EventRSVPDto?>? = null,

    @SerializedName("events")
    var events: List<EventDto?>? = null,

    @SerializedName("users")
    var users: List<EkoUserDto?> = emptyList(),

    @SerializedName("files")
    var files: List<EkoFileDto?> = emptyList(),

    @SerializedName("paging")
    var paging: EventRSVPQueryToken? = null
)
