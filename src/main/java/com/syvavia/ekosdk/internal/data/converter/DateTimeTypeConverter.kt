package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Stores a DateTime as ISO 8601 text in UTC, so stored values order as text the way they order in
 * time.
 */
class DateTimeTypeConverter {

    @TypeConverter
    fun stringToDateTime(value: String?): DateTime? {
        return value?.let { DateTime.parse(it) }
    }

    @TypeConverter
    fun dateTimeToString(dateTime: DateTime?): String? {
        return dateTime?.withZone(DateTimeZone.UTC)?.toString()
    }
}
