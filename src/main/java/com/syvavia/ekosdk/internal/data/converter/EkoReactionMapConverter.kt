package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap

/**
 * Stores reaction counts as a JSON object of name to count; no text reads back as an empty map.
 */
class EkoReactionMapConverter {

    @TypeConverter
    fun stringToStringIntMap(json: String?): AmityReactionMap {
        return json?.let { EkoGson.get().fromJson(it, AmityReactionMap::class.java) } ?: AmityReactionMap()
    }

    @TypeConverter
    fun stringIntMapToString(map: AmityReactionMap?): String? {
        return map?.let { EkoGson.get().toJson(it) }
    }
}
