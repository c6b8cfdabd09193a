package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Keeps the user database to the session's user: a logout clears what the logged-out user cached,
 * so that the next login starts clean.
 */
internal class DatabaseSessionComponent(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    companion object {
        /**
         * What waits to be sent stays: analytics events, which go with their own user's session, and
         * watch sessions; and Room's own tables.
         */
        private val KEPT_TABLES = arrayOf("analytics_event", "watch_session", "room_master_table", "android_metadata", "sqlite_sequence")
    }

    override fun onSessionStateChange(sessionState: SessionState) = Unit

    override fun establish(account: EkoAccount) = Unit

    /**
     * Waits for the clearing, so that no next login writes before it; Room refuses to write on the
     * main thread, from which a logout may come.
     */
    override fun destroy() {
        Completable.fromAction { clearCache() }
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.tag("DatabaseSession").e("Clearing the user database failed: ${it.message}") }
            .onErrorComplete()
            .blockingAwait()
    }

    override fun handleTokenExpire() = Unit

    private fun clearCache() {
        val database = UserDatabase.get()
        val writable = database.openHelper.writableDatabase
        database.runInTransaction {
            // Rows go in any order: foreign keys are checked when the transaction ends.
            writable.execSQL("PRAGMA defer_foreign_keys = TRUE")
            val placeholders = KEPT_TABLES.joinToString { "?" }
            val tables = database.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ($placeholders)", KEPT_TABLES)
                .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }
            tables.forEach { writable.execSQL("DELETE FROM `$it`") }
        }
    }
}
