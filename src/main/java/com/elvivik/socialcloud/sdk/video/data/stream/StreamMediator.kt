/*
 * Drives paged loading of video streams filtered by one list of statuses, plugging into the
 * generic dynamic query mediator. The first page is requested with the page size as its limit, and
 * later pages are requested by a server token. Each response is written to local storage through
 * the persister and turned into a query token holding the returned stream ids in order. A live
 * publisher from the reactor use case feeds updates for the same statuses, and the RxJava bridge
 * adapts each coroutine or flow result to RxJava 2 types.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.ExperimentalPagingApi
import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.dto.video.EkoStreamQueryDto
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.domain.stream.StreamReactorUseCase
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.keycreator.StreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@ExperimentalPagingApi
class StreamMediator(
    val statuses: List<String>
) : DynamicQueryStreamMediator<EkoStreamEntity, EkoStreamQueryDto, AmityStream>(
    AmityNonce.STREAM_LIST,
    StreamKeyCreator(statuses)
) {
    /**
     * Live stream updates come from the reactor use case for the same statuses as the paged query.
     */
    override fun provideReactorPublisher(): Flowable<AmityStream> {
        return StreamReactorUseCase().execute(statuses).toRx2()
    }

    /**
     * Always returns true, so this mediator asks the base class to refresh.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

    /**
     * The first page sends only a limit and no token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoStreamQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Later pages send only the token and no limit, so the server's token decides the page.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoStreamQueryDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: EkoStreamQueryDto): Completable {
        return StreamListQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: EkoStreamQueryDto): QueryStreamQueryToken {
        // Built from the same statuses as the key creator passed to the base class, so tokens
        // match the cached query key.
        val keyCreator = StreamKeyCreator(statuses)
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator = keyCreator,
            nextToken = dto.token.next,
            previousToken = dto.token?.previous,
            queryItems = dto.result.streams?.map { it.streamId.orEmpty() } ?: emptyList()
        )
    }

    /**
     * All filters except statuses are sent as null, and exactly one of limit or token is set by
     * the two callers above.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoStreamQueryDto> {
        val apiDataStore = StreamRemoteDataStore()
        return apiDataStore
            .queryVideoStreaming(
                categoryIds = null,
                statuses = statuses,
                isDeleted = null,
                query = null,
                sortBy = null,
                limit = limit,
                token = token
            )
            .toRx2()
    }
}
