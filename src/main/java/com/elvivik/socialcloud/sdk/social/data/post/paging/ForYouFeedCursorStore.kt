package com.elvivik.socialcloud.sdk.social.data.post.paging

import android.content.Context
import android.content.SharedPreferences
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.syvavia.ekosdk.internal.util.AppContext
import org.joda.time.DateTime

/**
 * SharedPreferences-backed persistence for the For You Feed resume cursor. {@code nextCursor} is
 * persisted here (scoped per user) together with its {@code expiredAt}, so a cached cursor is not
 * resumed after it has expired.
 */
class ForYouFeedCursorStore {

    fun readNextCursor(): String? = prefs().getString(key(NEXT_CURSOR_KEY), null)

    /** Returns the persisted {@code expiredAt}, or {@code null} if absent / unparseable. */
    fun readExpiredAt(): DateTime? {
        val raw = prefs().getString(key(EXPIRED_AT_KEY), null) ?: return null
        return runCatching { DateTime.parse(raw) }.getOrNull()
    }

    fun write(nextCursor: String?, expiredAt: DateTime?) {
        val editor = prefs().edit()
        // A null or empty cursor removes the key, so readNextCursor never returns an empty string.
        if (nextCursor.isNullOrEmpty()) editor.remove(key(NEXT_CURSOR_KEY)) else editor.putString(key(NEXT_CURSOR_KEY), nextCursor)
        // Stored in DateTime.toString() ISO form, which DateTime.parse in readExpiredAt reads
        // back.
        if (expiredAt == null) editor.remove(key(EXPIRED_AT_KEY)) else editor.putString(key(EXPIRED_AT_KEY), expiredAt.toString())
        // apply persists asynchronously, but later reads in this process see the change at once.
        editor.apply()
    }

    /** Drops the persisted cursor (e.g. when it has expired, or after a 400 snapshot-expired recovery). */
    fun clear() {
        // Both keys are removed in one edit so the cursor and its expiry never fall out of step.
        prefs().edit().remove(key(NEXT_CURSOR_KEY)).remove(key(EXPIRED_AT_KEY)).apply()
    }

    private fun prefs(): SharedPreferences =
        AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Scopes the key to the current user; an unavailable user id falls back to an empty one. */
    private fun key(suffix: String): String {
        // For user "u1" this gives "u1:nextCursor", so one user never resumes another's cursor.
        val userId = runCatching { AmityCoreClient.getUserId() }.getOrDefault("")
        return "$userId:$suffix"
    }

    companion object {
        private const val PREFS_NAME = "amity_for_you_feed_prefs"
        private const val NEXT_CURSOR_KEY = "nextCursor"
        private const val EXPIRED_AT_KEY = "expiredAt"
    }
}
