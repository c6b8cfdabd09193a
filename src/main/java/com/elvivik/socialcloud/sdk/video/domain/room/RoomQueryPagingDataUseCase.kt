/*
 * Queries rooms as paging data and composes every room in each page before the caller receives it.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomSortOption
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomStatus
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomType
import com.elvivik.socialcloud.sdk.social.domain.post.composedWith
import com.elvivik.socialcloud.sdk.video.domain.room.compose.RoomComposerUseCase
import io.reactivex.rxjava3.core.Flowable

class RoomQueryPagingDataUseCase {

    /**
     * All filters default to null and are passed to the repository unchanged, so it decides how a
     * null filter is handled.
     */
    fun execute(
        statuses: Array<AmityRoomStatus>? = null,
        types: Array<AmityRoomType>? = null,
        isDeleted: Boolean? = null,
        sortBy: AmityRoomSortOption? = null
    ): Flowable<PagingData<AmityRoom>> {

        // The repository supplies a Flowable of PagingData; composedWith wraps it, so callers
        // never invoke RoomComposerUseCase themselves.
        return RoomRepository()
            .getRoomCollectionPagingData(
                statuses, types, isDeleted, sortBy
            )
            // Each room of each PagingData is composed on the executor that composedWith shares.
            .composedWith { RoomComposerUseCase().execute(it) }
    }
}
