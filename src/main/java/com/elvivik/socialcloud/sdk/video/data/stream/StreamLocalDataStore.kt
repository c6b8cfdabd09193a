package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class StreamLocalDataStore {

    fun observe(streamId: String): Flowable<EkoStreamEntity> =
        UserDatabase.get().streamDao().observe(streamId)

    fun saveStream(streams: List<EkoStreamEntity>): Completable =
        Completable.fromAction { UserDatabase.get().streamDao().insert(streams) }
}
