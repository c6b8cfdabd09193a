/*
 * Connects the room list query to the shared dynamic query stream paging. The first page is asked
 * for with a page size and later pages with the server's token, both through the same queryRooms
 * call with the fixed filters. Each response is persisted through RoomListQueryPersister and
 * turned into a token holding the next and previous cursors and the page's room ids. RxJava 3
 * results from the room classes are bridged to the RxJava 2 types the base class uses.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.keycreator.RoomKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages a room query; rooms of the queried statuses updated while the list is observed join its
 * front.
 */
internal class RoomMediator(
    private val statuses: List<String>,
    private val types: List<String>?,
    private val isDeleted: Boolean?,
    private val sortBy: String?
) : DynamicQueryStreamMediator<RoomEntity, RoomListDto, AmityRoom>(
    AmityNonce.ROOM_LIST,
    RoomKeyCreator(statuses, types, isDeleted, sortBy)
) {

    /**
     * Only the statuses filter is applied to updated rooms; types, isDeleted and sortBy are not
     * checked on this stream.
     */
    override fun provideReactorPublisher(): Flowable<AmityRoom> {
        return RoomRepository().getLatestRoom(statuses).toRx2()
    }

    override fun getFirstPageRequest(pageSize: Int): Single<RoomListDto> {
        return getRequest(limit = pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<RoomListDto> {
        return getRequest(token = token)
    }

    override fun persistResponse(dto: RoomListDto): Completable {
        return RoomListQueryPersister().persist(dto).toRx2()
    }

    /**
     * Rooms without a roomId are left out of the id list, and a missing room list gives an empty
     * one.
     */
    override fun convertResponseToQueryToken(dto: RoomListDto): QueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.rooms?.mapNotNull { it.roomId } ?: emptyList()
        )
    }

    private fun getRequest(limit: Int? = null, token: String? = null): Single<RoomListDto> {
        return RoomRemoteDataStore()
            .queryRooms(statuses, types, isDeleted, sortBy, limit, token)
            .toRx2()
    }
}
