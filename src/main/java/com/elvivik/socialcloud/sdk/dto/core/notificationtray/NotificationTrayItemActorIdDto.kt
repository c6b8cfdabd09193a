package com.elvivik.socialcloud.sdk.dto.core.notificationtray

import com.google.gson.annotations.SerializedName

/**
 * One actor of a tray item, by user id; the users themselves come in the query's users.
 */
data class NotificationTrayItemActorIdDto(
    @SerializedName("userId") val userId: String
)
