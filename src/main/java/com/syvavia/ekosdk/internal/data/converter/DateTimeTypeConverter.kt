package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import org.joda.time.DateTime

/**
 * Stores a DateTime as its ISO-8601 text.
 */
class DateTimeTypeConverter {

    @TypeConverter
    fun dateTimeToString(dateTime: DateTime?): String? = dateTime?.toString()

    @TypeConverter
    fun stringToDateTime(value: String?): DateTime? = value?.let { DateTime.parse(it) }
}
