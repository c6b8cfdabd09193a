/*
 * Room type converter between the actor list and its stored JSON text.
 */
package com.elvivik.socialcloud.sdk.entity.core.notificationtray

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayActor
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.google.gson.reflect.TypeToken

/**
 * The actors column, a JSON array; no text reads back as an empty list.
 */
class NotificationTrayActorIdMapTypeConverter {

    @TypeConverter
    fun fromString(json: String?): List<AmityNotificationTrayActor> {
        return json?.let {
            // The anonymous TypeToken keeps the element type, which a plain List class would lose
            // to erasure.
            EkoGson.get().fromJson<List<AmityNotificationTrayActor>>(it, object : TypeToken<List<AmityNotificationTrayActor>>() {}.type)
        } ?: emptyList()
    }

    @TypeConverter
    fun toString(actors: List<AmityNotificationTrayActor>?): String? {
        // A null list is stored as NULL, which fromString reads back as an empty list.
        return actors?.let { EkoGson.get().toJson(it) }
    }
}
