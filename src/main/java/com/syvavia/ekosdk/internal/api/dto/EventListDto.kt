/*
 * Holds one page of an event list response as Gson maps it, with the events, the users, files,
 * video streams and communities they refer to, and a paging token.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamDto
import com.syvavia.ekosdk.internal.data.model.event.EventQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Only events and paging default to null. Every related-entity list defaults to an empty list when
 * the object is built without it.
 */
data class EventListDto(

    @SerializedName("events")
    var events: List<EventDto?>? = null,

    @SerializedName("users")
    var users: List<EkoUserDto?> = emptyList(),

    @SerializedName("files")
    var files: List<EkoFileDto?> = emptyList(),

    @SerializedName("videoStreamings")
    var videoStreamings: List<EkoStreamDto?> = emptyList(),

    @SerializedName("communities")
    var communities: List<EkoCommunityDto?> = emptyList(),

    @SerializedName("discussionCommunities")
    var discussionCommunities: List<EkoCommunityDto?> = emptyList(),

    @SerializedName("paging")
    var paging: EventQueryToken? = null
)
