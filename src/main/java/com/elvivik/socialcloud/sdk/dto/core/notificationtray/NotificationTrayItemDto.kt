/*
 * Describes one notification tray entry as parsed from JSON: what action happened, who acted, what
 * the entry refers to and targets, and when it last occurred or was seen. Every field is nullable
 * and defaults to null, so a key missing from the payload leaves its value null. The entry extends
 * EkoObjectDto and names its actors only through NotificationTrayItemActorIdDto entries.
 */
package com.elvivik.socialcloud.sdk.dto.core.notificationtray

import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Nothing here ties actorsCount to the size of actors, so the two may differ. The JSON key _id is
 * read into id.
 */
data class NotificationTrayItemDto(
        @SerializedName("actionType") val actionType: String? = null,
        @SerializedName("actionReferenceId") val actionReferenceId: String? = null,
        @SerializedName("actors") val actors: List<NotificationTrayItemActorIdDto>? = null,
        @SerializedName("actorsCount") val actorsCount: Int ? = null,
        @SerializedName("_id") val id: String? = null,
        @SerializedName("daySegment") val daySegment: DateTime? = null,
        @SerializedName("lastOccurredAt") val lastOccurredAt: DateTime? = null,
        @SerializedName("lastSeenAt") val lastSeenAt: DateTime? = null,
        @SerializedName("latestCommentId") val latestCommentId: String? = null,
        @SerializedName("rootId") val rootId: String? = null,
        @SerializedName("parentId") val parentId: String? = null,
        @SerializedName("referenceId") val referenceId: String? = null,
        @SerializedName("referenceType") val referenceType: String? = null,
        @SerializedName("targetId") val targetId: String? = null,
        @SerializedName("targetType") val targetType: String? = null,
        @SerializedName("templatedText") val templatedText: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("trayItemCategory") val trayItemCategory: String? = null
) : EkoObjectDto()
