package com.syvavia.ekosdk.internal.data.converter

import com.google.gson.Gson

/**
 * The one Gson instance the converters share.
 */
object EkoGson {

    private val gson = Gson()

    fun get(): Gson = gson
}
