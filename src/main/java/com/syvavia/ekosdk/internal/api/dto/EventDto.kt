/*
 * Holds one event as it is read from or written to JSON with Gson: each property's SerializedName
 * annotation gives its JSON key, and every property is nullable with a null default. A key missing
 * from the payload therefore leaves its property null rather than causing an error.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use. The metadata property stays an untyped JsonObject. The two counts are nullable Ints, so
 * a missing count reads as null, not zero, and callers must choose their own fallback.
 */
data class EventDto(
        @SerializedName("publicId") val publicId: String? = null,
        @SerializedName("eventId") val eventId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("startTime") val startTime: DateTime? = null,
        @SerializedName("endTime") val endTime: DateTime? = null,
        @SerializedName("coverImageFileId") val coverImageFileId: String? = null,
        @SerializedName("originType") val originType: String? = null,
        @SerializedName("originId") val originId: String? = null,
        @SerializedName("livestreamId") val livestreamId: String? = null,
        @SerializedName("userId") val userId: String? = null,
        @SerializedName("discussionCommunityId") val discussionCommunityId: String? = null,
        @SerializedName("postId") val postId: String? = null,
        @SerializedName("rsvpCount") val rsvpCount: Int? = null,
        @SerializedName("interestedCount") val interestedCount: Int? = null,
        @SerializedName("isLocationVisible") val isLocationVisible: Boolean? = null,
        @SerializedName("location") val location: String? = null,
        @SerializedName("externalUrl") val externalUrl: String? = null,
        @SerializedName("metadata") val metadata: JsonObject? = null,
        @SerializedName("createdAt") val createdAt: DateTime? = null,
        @SerializedName("updatedAt") val updatedAt: DateTime? = null,
        @SerializedName("path") val path: String? = null
)
