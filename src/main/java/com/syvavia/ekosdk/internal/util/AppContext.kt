package com.syvavia.ekosdk.internal.util

import android.content.Context

/**
 * The application context, handed over by the init provider when the app starts.
 */
object AppContext {

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun get(): Context = context ?: throw IllegalStateException("The SDK's init provider has not run")
}
