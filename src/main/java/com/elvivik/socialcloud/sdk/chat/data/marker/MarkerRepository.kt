package com.elvivik.socialcloud.sdk.chat.data.marker

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.socket.request.ReadReceiptsRequest
import io.reactivex.rxjava3.core.Completable

internal class MarkerRepository {

    fun fetchMarkers(): Completable = AmityHttpClient.get(MarkerApi::class)
        .flatMap { it.getMarkers() }
        .flatMapCompletable { MarkerQueryPersister().persist(it) }

    /**
     * Sends the read positions of channels (by channel id) in one call and stores the markers
     * the server answers with.
     */
    fun markChannelsRead(segments: Map<String, Int>): Completable = AmityHttpClient.get(MarkerApi::class)
        .flatMap { api ->
            api.markChannelsRead(ReadReceiptsRequest(segments.map { ReadReceiptsRequest.ReadReceipt(channelId = it.key, readToSegment = it.value) }))
        }
        .flatMapCompletable { MarkerQueryPersister().persist(it) }

    /**
     * The same for sub-channels, by sub-channel id.
     */
    fun markSubChannelsRead(segments: Map<String, Int>): Completable = AmityHttpClient.get(MarkerApi::class)
        .flatMap { api ->
            api.markSubChannelsRead(ReadReceiptsRequest(segments.map { ReadReceiptsRequest.ReadReceipt(subChannelId = it.key, readToSegment = it.value) }))
        }
        .flatMapCompletable { MarkerQueryPersister().persist(it) }
}
