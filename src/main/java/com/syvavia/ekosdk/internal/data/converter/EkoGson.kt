/*
 * Builds one Gson when the object is first used and returns that same instance from get(), so
 * every converter in this package shares its DateTime adapter. The adapter writes a null as a JSON
 * null and reads a JSON null back as null.
 */
package com.syvavia.ekosdk.internal.data.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime

/**
 * The SDK's one Gson: DateTime values travel as ISO-8601 text.
 */
object EkoGson {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, object : TypeAdapter<DateTime>() {
            override fun write(out: JsonWriter, value: DateTime?) {
                if (value == null) out.nullValue() else out.value(value.toString())
            }

            override fun read(reader: JsonReader): DateTime? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // Text that DateTime.parse cannot read makes it throw, which fails the whole
                // fromJson call instead of giving null.
                return DateTime.parse(reader.nextString())
            }
        }.nullSafe())
        .create()

    fun get(): Gson = gson
}
