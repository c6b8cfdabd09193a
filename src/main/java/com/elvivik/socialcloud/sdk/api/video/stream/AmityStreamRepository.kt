package com.elvivik.socialcloud.sdk.api.video.stream

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Video streams. Holds no state, so any number of instances behave the same.
 */
class AmityStreamRepository {

    /**
     * The streams whose status is one of [statuses], a page at a time.
     */
    fun getStreams(statuses: List<String>): Flowable<PagingData<AmityStream>> {
        return StreamRepository().getStreamCollectionPagingData(statuses)
    }
}
