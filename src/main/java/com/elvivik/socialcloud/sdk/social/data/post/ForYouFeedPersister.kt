package com.elvivik.socialcloud.sdk.social.data.post

import com.syvavia.ekosdk.internal.api.dto.ForYouFeedResponseDto

import io.reactivex.rxjava3.core.Completable

/**
 * Persists a [ForYouFeedResponseDto].
 *
 * Reuses [PostQueryPersister] by converting [ForYouFeedResponseDto] to the
 * [com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto] shape.
 */
internal class ForYouFeedPersister {

    /**
     * Storage is whatever PostQueryPersister does with the converted DTO; its Completable,
     * including errors, is returned as is.
     */
    fun persist(dto: ForYouFeedResponseDto): Completable =
        PostQueryPersister().persist(dto.toEkoPostQueryDto())
}
