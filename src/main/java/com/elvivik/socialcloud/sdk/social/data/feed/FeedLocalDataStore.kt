/*
 * Inserts feed entities through the user database's feed DAO, but only once the returned
 * Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.feed

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.FeedEntity
import io.reactivex.rxjava3.core.Completable

internal class FeedLocalDataStore {

    fun saveFeeds(feeds: List<FeedEntity>): Completable =
        Completable.fromAction { UserDatabase.get().feedDao().insert(feeds) }
}
