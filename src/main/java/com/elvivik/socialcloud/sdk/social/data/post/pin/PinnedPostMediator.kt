package com.elvivik.socialcloud.sdk.social.data.post.pin

import co.amity.rxbridge.toRx2
import com.syvavia.ekosdk.internal.api.dto.PinnedPostQueryDto
import com.syvavia.ekosdk.internal.data.model.PinEntity
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Fetches the pins of one target, which come as a single page, and keeps their ids in the server's
 * order.
 */
internal class PinnedPostMediator(
    nonce: Int,
    keyCreator: PinnedPostKeyCreator,
    private val request: () -> io.reactivex.rxjava3.core.Single<PinnedPostQueryDto>
) : QueryStreamMediator<PinEntity, PinnedPostQueryDto>(nonce, keyCreator) {

    override fun getFirstPageRequest(pageSize: Int): Single<PinnedPostQueryDto> = request().toRx2()

    /**
     * The page has no next token, so no later page is asked for.
     */
    override fun getFetchByTokenRequest(token: String): Single<PinnedPostQueryDto> =
        Single.error(UnsupportedOperationException("The pins come as one page"))

    override fun persistResponse(dto: PinnedPostQueryDto): Completable =
        PinnedPostQueryPersister().persist(dto).toRx2()

    override fun convertResponseToQueryToken(dto: PinnedPostQueryDto): QueryStreamQueryToken =
        QueryStreamQueryToken(queryStreamKeyCreator, null, null, dto.pins.map { it.pinId })
}
