/*
 * Builds the paged stream list. StreamMediator is given the statuses as the pager's mediator, each
 * new paging source reads the local stream table for the same statuses, and StreamModelMapper
 * turns rows into AmityStream before the result is turned into an RxJava 3 Flowable.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import io.reactivex.rxjava3.core.Flowable

internal class StreamRepository {

    @OptIn(ExperimentalPagingApi::class)
    fun getStreamCollectionPagingData(statuses: List<String>): Flowable<PagingData<AmityStream>> {
        // Pages hold 20 items; with placeholders off, the list contains only rows that have been
        // loaded.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
            mediator = StreamMediator(statuses),
            pagingSourceFactory = { StreamLocalDataStore().getStreamsPagingSource(statuses) },
            mapper = StreamModelMapper()
        ).create().toRx3()
    }
}
