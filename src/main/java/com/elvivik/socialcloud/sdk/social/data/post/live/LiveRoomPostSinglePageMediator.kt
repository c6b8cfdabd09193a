package com.elvivik.socialcloud.sdk.social.data.post.live

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Fetches the one page of posts of the live rooms in the given targets. Its key is the one
 * [LiveRoomPostSinglePageDao] reads the page by.
 */
internal class LiveRoomPostSinglePageMediator(
    private val targetType: String,
    private val targetIds: List<String>
) : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
    AmityNonce.LIVE_ROOM_POST_LIST,
    object : QueryStreamKeyCreator {
        override fun toMap(): Map<String, Any?> = mapOf("targetType" to targetType, "targetIds" to targetIds)
    }
) {

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().getLiveRoomPosts(targetType, targetIds, pageSize).toRx2()
    }

    /**
     * The page has no next token, so no later page is asked for.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return Single.error(UnsupportedOperationException("A single page has no next page"))
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(queryStreamKeyCreator, null, null, dto.posts.map { it.postId })
    }
}
