package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.EkoFlag

/**
 * Stores a flag record as JSON text; no text reads back as null.
 */
class EkoFlagConverter {

    @TypeConverter
    fun stringToFlag(json: String?): EkoFlag? {
        return json?.let { EkoGson.get().fromJson(it, EkoFlag::class.java) }
    }

    @TypeConverter
    fun flagToString(flag: EkoFlag?): String? {
        return flag?.let { EkoGson.get().toJson(it) }
    }
}
