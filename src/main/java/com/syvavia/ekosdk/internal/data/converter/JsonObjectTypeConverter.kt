/*
 * Room converter between a Gson JsonObject and its JSON text through the shared EkoGson; null or
 * empty text reads back as null.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.google.gson.JsonObject

class JsonObjectTypeConverter {

    @TypeConverter
    fun stringToJsonObject(json: String?): JsonObject? {
        return if (json.isNullOrEmpty()) null else EkoGson.get().fromJson(json, JsonObject::class.java)
    }

    @TypeConverter
    fun jsonObjectToString(jsonObject: JsonObject?): String? {
        return jsonObject?.let { EkoGson.get().toJson(it) }
    }
}
