package com.elvivik.socialcloud.sdk.entity.core.notificationtray

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayActor
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.google.gson.reflect.TypeToken

/**
 * Reads the actors column, a JSON array; no text reads back as an empty list.
 */
class NotificationTrayActorIdMapTypeConverter {

    @TypeConverter
    fun fromString(json: String?): List<AmityNotificationTrayActor> {
        return json?.let {
            EkoGson.get().fromJson<List<AmityNotificationTrayActor>>(it, object : TypeToken<List<AmityNotificationTrayActor>>() {}.type)
        } ?: emptyList()
    }
}
