/*
 * Room type converter that stores a Gson JsonArray as JSON text and reads it back.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.google.common.base.Strings
import com.google.gson.JsonArray

internal class JsonArrayTypeConverter {
  @TypeConverter
  fun stringToJsonArray(json: String?): JsonArray? {
    // Both null and an empty string give null, while a stored "[]" still parses to an empty array.
    return if (Strings.isNullOrEmpty(json)) {
      null
    } else {
      EkoGson.get().fromJson(json, JsonArray::class.java)
    }
  }

  @TypeConverter
  fun jsonArrayToString(jsonArray: JsonArray?): String? {
    // Null is checked before toJson, so a null column stays null.
    return if (jsonArray == null) {
      null
    } else {
      EkoGson.get().toJson(jsonArray)
    }
  }
}
