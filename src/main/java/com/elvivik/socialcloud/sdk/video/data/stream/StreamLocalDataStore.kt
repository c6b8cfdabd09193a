/*
 * Groups the stream table's reads and its one write, each reaching the current user database's
 * DAOs at call time. observe and getLatestStream return live Flowables from the stream DAO.
 * getStreamsPagingSource gives the pager the paging DAO's source. saveStream holds back the
 * blocking insert until its Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class StreamLocalDataStore {

    fun observe(streamId: String): Flowable<EkoStreamEntity> =
        UserDatabase.get().streamDao().observe(streamId)

    fun saveStream(streams: List<EkoStreamEntity>): Completable =
        Completable.fromAction { UserDatabase.get().streamDao().insert(streams) }

    fun getStreamsPagingSource(statuses: List<String>): PagingSource<Int, EkoStreamEntity> =
        UserDatabase.get().streamPagingDao().queryStreamList(statuses)

    /**
     * The cutoff is fixed when this is called: only streams updated after it are emitted.
     */
    fun getLatestStream(statuses: List<String>): Flowable<EkoStreamEntity> =
        UserDatabase.get().streamDao().getLatestStreamImpl(statuses, DateTime.now())
}
