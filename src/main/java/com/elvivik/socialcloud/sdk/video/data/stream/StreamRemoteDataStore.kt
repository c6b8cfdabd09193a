/*
 * Fetches one page of streams from the server. It waits for the HTTP client to supply a StreamApi,
 * then forwards the filters and paging token unchanged, so null filters stay out of the request.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import io.reactivex.rxjava3.core.Single

/**
 * Returns the raw DTOs from [StreamApi] without performing any DB write.
 */
internal class StreamRemoteDataStore {

    fun queryVideoStreaming(
        categoryIds: List<String>?,
        statuses: List<String>?,
        isDeleted: Boolean?,
        query: String?,
        sortBy: String?,
        limit: Int?,
        token: String?
    ): Single<EkoStreamQueryDto> =
        AmityHttpClient.get(StreamApi::class).flatMap {
            it.queryStreams(categoryIds, statuses, isDeleted, query, sortBy, limit, token)
        }
}
