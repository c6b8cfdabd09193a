/*
 * Keeps user presences in the user database: saves run when the returned Completable is
 * subscribed, and getUserPresence runs the same read as getUserPresenceNow on the io scheduler
 * while the calling thread waits for it.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PresenceLocalDataStore {

    fun saveUserPresences(presences: List<UserPresenceEntity>): Completable {
        return Completable.fromAction {
            // An empty list completes without opening the database or calling the DAO.
            if (presences.isNotEmpty()) {
                UserDatabase.get()
                    .userPresenceDao()
                    .save(presences)
            }
        }
    }

    /**
     * Blocks the caller until the query finishes on the io scheduler. Returns null when no
     * presence is stored for userId.
     */
    fun getUserPresence(userId: String): UserPresenceEntity? {
        var presence: UserPresenceEntity? = null
        // blockingAwait returns only after the action has run, so presence holds the result when
        // it is returned.
        Completable.fromAction {
            presence = getUserPresenceNow(userId)
        }.subscribeOn(Schedulers.io()).blockingAwait()
        return presence
    }

    fun getUserPresenceNow(userId: String): UserPresenceEntity? {
        return UserDatabase.get()
            .userPresenceDao()
            .getByIdNow(userId)
    }
}
