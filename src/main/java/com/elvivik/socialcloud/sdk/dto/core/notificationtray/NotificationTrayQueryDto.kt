/*
 * Carries one page of notification tray items as parsed from JSON, along with the users, files and
 * events they refer to and a paging token.
 */
package com.elvivik.socialcloud.sdk.dto.core.notificationtray

import com.elvivik.socialcloud.sdk.core.data.notificationtray.NotificationTrayQueryToken
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.api.dto.EventDto
import com.google.gson.annotations.SerializedName

/**
 * Only files is declared non-null, with an empty list as its default. The item list, users, events
 * and paging token are all nullable.
 */
data class NotificationTrayQueryDto(
        @SerializedName("notificationTrayItems") val notificationTrayItems: List<NotificationTrayItemDto>? = null,
        @SerializedName("paging")  val paging: NotificationTrayQueryToken? = null,
        @SerializedName("users") val users: List<EkoUserDto>?,
        @SerializedName("files") val files: List<EkoFileDto> = emptyList(),
        @SerializedName("events") val events: List<EventDto>? = null
 )
