/*
 * Exposes room operations for the video module as RxJava streams. Almost every method creates a
 * fresh use case and returns its Completable, Single or Flowable unchanged. The repository itself
 * keeps no fields, so separate instances behave the same. getCoHostEvent is the exception: it
 * reads from the shared CoHostEventBus instead of a use case.
 */
package com.elvivik.socialcloud.sdk.api.video.room

import com.elvivik.socialcloud.sdk.api.video.room.query.AmityRoomQuery
import com.elvivik.socialcloud.sdk.core.session.eventbus.CoHostEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AmityCoHostEvent
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomBroadcastData
import com.elvivik.socialcloud.sdk.video.domain.room.CreateRoomUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.DeleteRoomUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.FetchRoomUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.GetBroadcasterDataUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.GetRecordedUrlsUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.LeaveRoomUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.RemoveRoomParticipantUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.RoomLiveObjectUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.StopRoomUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.UpdateCohostPermissionUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.UpdateRoomUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AmityRoomRepository {

    /**
     * Returns a new query builder on each call, so settings never carry over between queries.
     */
    fun getRooms(): AmityRoomQuery.Builder {
        return AmityRoomQuery.Builder()
    }

    /**
     * Emits the room as a live Flowable stream. fetchRoom below only reports completion and
     * delivers no room, so callers wanting the data must subscribe here.
     */
    fun getRoom(roomId: String): Flowable<AmityRoom> {
        return RoomLiveObjectUseCase().execute(roomId)
    }

    fun fetchRoom(roomId: String): Completable {
        return FetchRoomUseCase().execute(roomId)
    }

    /**
     * Only title is required. The nullable options pass through to CreateRoomUseCase as null,
     * while participants defaults to an empty list rather than null.
     */
    fun createRoom(
        title: String,
        description: String? = null,
        thumbnailFileId: String? = null,
        metadata: JsonObject? = null,
        liveChatEnabled: Boolean? = null,
        parentRoomId: String? = null,
        participants: List<String> = emptyList()
    ): Single<AmityRoom> {
        return CreateRoomUseCase().execute(
            title,
            description,
            thumbnailFileId,
            metadata,
            liveChatEnabled,
            parentRoomId,
            participants
        )
    }

    /**
     * Every field except roomId may be null and is forwarded as is; CreateRoomUseCase's
     * counterpart, UpdateRoomUseCase, decides what a null field means for the update.
     */
    fun updateRoom(
        roomId: String,
        title: String? = null,
        description: String? = null,
        thumbnailFileId: String? = null,
        metadata: JsonObject? = null,
        liveChatEnabled: Boolean? = null
    ): Single<AmityRoom> {
        return UpdateRoomUseCase().execute(
            roomId,
            title,
            description,
            thumbnailFileId,
            metadata,
            liveChatEnabled
        )
    }

    fun deleteRoom(roomId: String): Completable {
        return DeleteRoomUseCase().execute(roomId)
    }

    /**
     * Stopping and deleting are separate use cases, so stopping a room does not by itself delete
     * it.
     */
    fun stopRoom(roomId: String): Completable {
        return StopRoomUseCase().execute(roomId)
    }

    /**
     * Returns the broadcaster connection data for the given room.
     */
    fun getBroadcasterData(roomId: String): Single<AmityRoomBroadcastData> {
        return GetBroadcasterDataUseCase().execute(roomId)
    }

    /**
     * Returns the list of recorded broadcast URLs for the given room.
     */
    fun getRecordedUrls(roomId: String): Single<List<String>> {
        return GetRecordedUrlsUseCase().execute(roomId)
    }

    /**
     * Leaving acts on the calling user, while removeRoomParticipant names the user to remove.
     */
    fun leaveRoom(roomId: String): Completable {
        return LeaveRoomUseCase().execute(roomId)
    }

    /**
     * Removes a participant from the room.
     */
    fun removeRoomParticipant(roomId: String, userId: String): Completable {
        return RemoveRoomParticipantUseCase().execute(roomId, userId)
    }

    /**
     * Subscribe to co-host events for the given room.
     *
     *   ```
     *   roomRepo.getCoHostEvent(roomId).subscribe { event -> ... }
     *   ```
     */
    fun getCoHostEvent(roomId: String): Flowable<AmityCoHostEvent> {
        // The bus carries events for all rooms, so the filter keeps only those whose roomId equals
        // the argument; subscribing with "r1" drops events tagged "r2". subscribeOn moves the
        // subscription onto the IO scheduler, so callers that touch the UI need their own
        // observeOn.
        return CoHostEventBus.observe()
            .filter { it.roomId == roomId }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Grant or revoke the product tag management permission for a co-host.
     */
    fun updateCohostPermission(
        roomId: String,
        cohostId: String,
        canManageProductTags: Boolean
    ): Completable {
        // The three arguments are forwarded in the same order; the Completable only signals
        // success or failure and returns no updated room.
        return UpdateCohostPermissionUseCase().execute(roomId, cohostId, canManageProductTags)
    }
}
