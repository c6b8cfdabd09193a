package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.gson.reflect.TypeToken

/**
 * Stores mentionees as a JSON array; no text reads back as an empty list.
 */
class MentioneesConverter {

    @TypeConverter
    fun jsonToMentionees(json: String?): List<EkoMentioneesDto> {
        return json?.let {
            EkoGson.get().fromJson<List<EkoMentioneesDto>>(it, object : TypeToken<List<EkoMentioneesDto>>() {}.type)
        } ?: emptyList()
    }

    @TypeConverter
    fun mentioneesToJson(mentionees: List<EkoMentioneesDto>?): String? {
        return mentionees?.let { EkoGson.get().toJson(it) }
    }
}
