/*
 * Connects room data from the remote API and the local store to the public room models. Reads come
 * from RoomLocalDataStore and are mapped by RoomModelMapper. Most writes send a request through
 * RoomRemoteDataStore and persist the returned DTO with RoomListQueryPersister before completing
 * or emitting, so local observers see the change. Collection paging pairs a remote mediator with a
 * local paging source built from the same filter keys. The overrides at the end supply the cache
 * lookup, observation and fetch hooks that AmityObjectRepository works with.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.dto.video.EkoRoomBroadcastDataDto
import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomModeration
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomSortOption
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomStatus
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomType
import com.elvivik.socialcloud.sdk.video.data.room.RoomModelMapper
import com.elvivik.socialcloud.sdk.video.data.room.RoomModerationModelMapper
import com.elvivik.socialcloud.sdk.video.domain.room.compose.RoomComposerUseCase
import com.syvavia.ekosdk.internal.api.socket.request.CreateRoomRequest
import com.syvavia.ekosdk.internal.api.socket.request.UpdateRoomRequest
import com.syvavia.ekosdk.internal.keycreator.RoomKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class RoomRepository : AmityObjectRepository<RoomEntity, AmityRoom>() {

    /**
     * A getter, so each read returns 20; it is the page size for the collection pager.
     */
    private val defaultPageSize get() = 20

    fun getRoomCollectionPagingData(
        statuses: Array<AmityRoomStatus>?,
        types: Array<AmityRoomType>?,
        isDeleted: Boolean?,
        sortBy: AmityRoomSortOption?
    ): Flowable<PagingData<AmityRoom>> {
        // Statuses always resolve to a non-empty list, since an empty or null array falls back to
        // IDLE, while types may stay null when none are given.
        val statusKeys = formatStatuses(statuses)
        val typeKeys = formatTypes(types)
        val sortKey = sortBy?.apiKey
        // The mediator and the paging source get the same status, type, deletion and sort keys, so
        // pages fetched remotely match the rows the local query returns; placeholders are
        // disabled.
        return DynamicQueryStreamPagerCreator<RoomEntity, AmityRoom>(
            PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false),
            mediator = RoomMediator(statusKeys, typeKeys, isDeleted, sortKey),
            pagingSourceFactory = {
                RoomLocalDataStore().getRoomsPagingSource(statusKeys, typeKeys, isDeleted, sortKey)
            },
            mapper = RoomModelMapper()
        ).create().toRx3()
    }

    fun observeRoom(roomId: String): Flowable<AmityRoom> {
        val mapper = RoomModelMapper()
        return RoomLocalDataStore().observeRoom(roomId).map { mapper.map(it) }
    }

    fun getRoomsByIds(roomIds: List<String>): List<AmityRoom> {
        val mapper = RoomModelMapper()
        return RoomLocalDataStore().getRoomsByIds(roomIds).map { mapper.map(it) }
    }

    /**
     * Completes only after the fetched room is persisted, so callers read the result through
     * observeRoom or the cache rather than from this call.
     */
    fun fetchRoom(roomId: String): Completable {
        return RoomRemoteDataStore().getRoom(roomId)
            .flatMapCompletable { RoomListQueryPersister().persist(it) }
    }

    fun createRoom(
        title: String,
        description: String?,
        thumbnailFileId: String?,
        metadata: JsonObject?,
        liveChatEnabled: Boolean?,
        parentRoomId: String?,
        participants: List<String>
    ): Single<String> {
        val request = CreateRoomRequest(
            title = title,
            description = description,
            thumbnailFileId = thumbnailFileId,
            metadata = metadata,
            liveChatEnabled = liveChatEnabled,
            parentRoomId = parentRoomId,
            participants = participants
        )
        // Persistence finishes before the ID is emitted, so the new room is cached by the time the
        // caller gets it; the ID comes from the first room in the response, or is an empty string
        // when the response has no rooms.
        return RoomRemoteDataStore().createRoom(request)
            .flatMap { dto ->
                RoomListQueryPersister().persist(dto)
                    .andThen(Single.just(dto.rooms?.firstOrNull()?.roomId ?: ""))
            }
    }

    fun updateRoom(
        roomId: String,
        title: String?,
        description: String?,
        thumbnailFileId: String?,
        metadata: JsonObject?,
        liveChatEnabled: Boolean?
    ): Single<String> {
        val request = UpdateRoomRequest(
            title = title,
            description = description,
            thumbnailFileId = thumbnailFileId,
            metadata = metadata,
            liveChatEnabled = liveChatEnabled
        )
        // Unlike createRoom, falls back to the passed roomId when the response carries no rooms.
        return RoomRemoteDataStore().updateRoom(roomId, request)
            .flatMap { dto ->
                RoomListQueryPersister().persist(dto)
                    .andThen(Single.just(dto.rooms?.firstOrNull()?.roomId ?: roomId))
            }
    }

    fun deleteRoom(roomId: String): Completable {
        // The response is discarded and nothing is persisted at this point.
        return RoomRemoteDataStore().deleteRoom(roomId).ignoreElement()
    }

    fun leaveRoom(roomId: String): Completable {
        return RoomRemoteDataStore().leaveRoom(roomId)
            .flatMapCompletable { RoomListQueryPersister().persist(it) }
    }

    fun stopRoom(roomId: String): Single<String> {
        return RoomRemoteDataStore().stopRoom(roomId)
            .flatMap { dto ->
                RoomListQueryPersister().persist(dto)
                    .andThen(Single.just(dto.rooms?.firstOrNull()?.roomId ?: roomId))
            }
    }

    fun removeParticipant(roomId: String, userId: String): Completable {
        return RoomRemoteDataStore().removeParticipant(roomId, userId)
            .flatMapCompletable { RoomListQueryPersister().persist(it) }
    }

    fun getRecordedUrls(roomId: String): Single<List<String>> {
        // A null recordedUrls field becomes an empty list, so subscribers never receive null.
        return RoomRemoteDataStore().getRoomRecordedUrls(roomId).map { it.recordedUrls ?: emptyList() }
    }

    fun getBroadcasterData(roomId: String): Single<EkoRoomBroadcastDataDto> {
        return RoomRemoteDataStore().getBroadcasterData(roomId)
    }

    fun getLatestRoom(statuses: List<String>): Flowable<AmityRoom> {
        val mapper = RoomModelMapper()
        // The statuses are raw strings passed as they are, not formatted from AmityRoomStatus;
        // each emitted room is mapped and then run through RoomComposerUseCase.
        return RoomLocalDataStore().getLatestRoom(statuses)
            .map { mapper.map(it) }
            .map { RoomComposerUseCase().execute(it) }
    }

    fun getRoomModerationByRoom(roomId: String): AmityRoomModeration? {
        // Returns null when no moderation record is stored for the room.
        return RoomModerationLocalDataStore().getModerationByRoomId(roomId)?.let {
            RoomModerationModelMapper().map(it)
        }
    }


    /**
     * Updates cohost permissions for a specific room
     * @param roomId the room ID
     * @param coHostUserId the cohost user ID
     * @param canManageProductTags whether the cohost may manage product tags
     * @return a [Completable] subscription
     */
    fun updateCohostPermissions(
        roomId: String,
        coHostUserId: String,
        canManageProductTags: Boolean
    ): Completable {
        // The response is persisted so the cached room reflects the new cohost permissions before
        // the Completable finishes.
        return RoomRemoteDataStore().updateCohostPermissions(roomId, coHostUserId, canManageProductTags)
            .flatMapCompletable { RoomListQueryPersister().persist(it) }
    }

    private fun formatStatuses(statuses: Array<AmityRoomStatus>?): List<String> {
        // For example, null or an empty array yields a single-element list holding IDLE's apiKey,
        // and an array holding two statuses yields their two apiKeys in the same order.
        return (statuses.takeIf { !it.isNullOrEmpty() } ?: arrayOf(AmityRoomStatus.IDLE))
            .map { it.apiKey }
    }

    private fun formatTypes(types: Array<AmityRoomType>?): List<String>? {
        // An empty array is treated like null and yields null rather than an empty list.
        return types.takeIf { !it.isNullOrEmpty() }?.map { it.apiKey }
    }

    internal fun buildQueryToken(statuses: List<String>): DynamicQueryStreamQueryToken {
        // The token is keyed only by statuses; the other RoomKeyCreator arguments are null and the
        // token gets an empty list.
        return DynamicQueryStreamQueryToken(
            RoomKeyCreator(statuses, null, null, null),
            null,
            null,
            emptyList()
        )
    }

    override fun mapper(): ModelMapper<RoomEntity, AmityRoom> = RoomModelMapper()

    override fun queryFromCache(objectId: String): RoomEntity? {
        return RoomLocalDataStore().getRoom(objectId)
    }

    override fun observeFromCache(objectId: String): Flowable<RoomEntity> {
        return RoomLocalDataStore().observeRoom(objectId)
    }

    override fun fetchAndSave(objectId: String): Completable {
        // Persists the fetched room, so the cache-based queryFromCache and observeFromCache pick
        // it up afterwards.
        return RoomRemoteDataStore().getRoom(objectId)
            .flatMapCompletable { RoomListQueryPersister().persist(it) }
            .onErrorResumeNext { throwable ->
                if (AmityError.from(throwable) == AmityError.ITEM_NOT_FOUND) {
                    // When the server reports ITEM_NOT_FOUND, the local copy is hard-deleted and
                    // the original error is still emitted, so subscribers see the failure after
                    // the cache is cleared.
                    RoomLocalDataStore().hardDelete(objectId).andThen(Completable.error(throwable))
                } else {
                    // Any other error passes through unchanged and the local row is left in place.
                    Completable.error(throwable)
                }
            }
    }
}
