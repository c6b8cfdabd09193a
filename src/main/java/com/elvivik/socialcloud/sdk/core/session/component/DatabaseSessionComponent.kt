package com.elvivik.socialcloud.sdk.core.session.component

import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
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

    /** Through Room's connection, as the DAOs write, so that a database opened through a driver clears too. */
    private fun clearCache() {
        performBlocking(UserDatabase.get(), false, true) { connection ->
            // Rows go in any order: foreign keys are checked when the transaction ends.
            connection.execSQL("PRAGMA defer_foreign_keys = TRUE")
            val placeholders = KEPT_TABLES.joinToString { "?" }
            val tables = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ($placeholders)").use { statement ->
                KEPT_TABLES.forEachIndexed { index, table -> statement.bindText(index + 1, table) }
                generateSequence { if (statement.step()) statement.getText(0) else null }.toList()
            }
            tables.forEach { connection.execSQL("DELETE FROM `$it`") }
        }
    }
}
