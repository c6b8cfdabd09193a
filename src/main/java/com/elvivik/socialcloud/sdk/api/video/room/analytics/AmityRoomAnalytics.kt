package com.elvivik.socialcloud.sdk.api.video.room.analytics

import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Analytics of one room: the time it is watched, recorded as watch sessions that wait to be sent.
 */
class AmityRoomAnalytics internal constructor(private val room: AmityRoom) {

    /**
     * Starts a watch session of this room; gives the session's id.
     */
    fun createWatchSession(startedAt: DateTime): Single<String> = Single.fromCallable {
        ObjectId.get().toHexString().also { WatchSessionRepository().createWatchSession(it, room.getRoomId(), startedAt) }
    }.subscribeOn(Schedulers.io())

    /**
     * Records the seconds the session has been watched so far and when it ended.
     */
    fun updateWatchSession(sessionId: String, duration: Long, endedAt: DateTime): Completable =
        WatchSessionRepository().getById(sessionId).firstOrError()
            .flatMapCompletable { session ->
                Completable.fromAction {
                    session.watchSeconds = duration
                    session.endTime = endedAt
                    WatchSessionRepository().updateWatchSession(session)
                }
            }
            .subscribeOn(Schedulers.io())
}
