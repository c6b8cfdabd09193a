/*
 * Room converter that goes through the shared EkoGson in both directions, and null stays null
 * either way.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as a JSON array.
 */
class StringListConverter {

    @TypeConverter
    fun stringToStringList(json: String?): List<String>? {
        // The TypeToken carries the List<String> type, which the erased List class alone would
        // not.
        return json?.let { EkoGson.get().fromJson(it, object : TypeToken<List<String>>() {}.type) }
    }

    @TypeConverter
    fun stringListToString(list: List<String>?): String? {
        return list?.let { EkoGson.get().toJson(it) }
    }
}
