/*
 * `Tagged` holds one tag so a caller can log many times under it, while the tag-first shortcuts
 * build a new `Tagged` on every call.
 */
package com.elvivik.socialcloud.sdk.log

import android.util.Log

/**
 * The SDK's logger: `AmityLog.tag(TAG).d(...)`, or `AmityLog.d(TAG, ...)`, over android.util.Log.
 */
object AmityLog {

    private const val TAG = "AmityLog"

    fun tag(tag: String): Tagged = Tagged(tag)

    fun d(tag: String, message: String) = tag(tag).d(message)

    fun e(tag: String, message: String) = tag(tag).e(message)

    /**
     * Logs under the fixed "AmityLog" tag and passes the throwable so its stack trace is printed
     * with the message.
     */
    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    /**
     * The internal constructor leaves `tag()` as the way code outside the module gets a `Tagged`.
     */
    class Tagged internal constructor(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun w(message: String) {
            Log.w(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }
    }
}
