/*
 * Reads and writes polls through the user database's poll DAO. observe returns the DAO's stream
 * for one id, and savePolls inserts only when its Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.poll

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.PollEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class PollLocalDataStore {

    fun observe(pollId: String): Flowable<PollEntity> = UserDatabase.get().pollDao().observe(pollId)

    fun savePolls(polls: List<PollEntity>): Completable =
        Completable.fromAction { UserDatabase.get().pollDao().insert(polls) }
}
