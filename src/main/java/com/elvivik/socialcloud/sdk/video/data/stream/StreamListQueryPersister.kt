/*
 * Saves a fetched stream page: the result's streams, or an empty list when there are none, are
 * mapped to entities and written through the local store once the Completable is subscribed.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto
import io.reactivex.rxjava3.core.Completable

internal class StreamListQueryPersister : QueryPersister<EkoStreamQueryDto>() {

    override fun persist(dto: EkoStreamQueryDto): Completable {
        return StreamLocalDataStore().saveStream(StreamEntityMapper().map(dto.result.streams ?: listOf()))
    }
}
