/*
 * Holds optional room filters (statuses, types, deletion) and a sort option, set through Builder,
 * and passes them unchanged to RoomQueryPagingDataUseCase for a paged stream of rooms. No field
 * has a default here. Anything left unset, sortBy included, reaches the use case as null.
 */
package com.elvivik.socialcloud.sdk.api.video.room.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomSortOption
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomStatus
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomType
import com.elvivik.socialcloud.sdk.video.domain.room.RoomQueryPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * A query of rooms by status, type and deletion, in the chosen order.
 */
class AmityRoomQuery internal constructor(
    private val statuses: Array<AmityRoomStatus>?,
    private val types: Array<AmityRoomType>?,
    private val isDeleted: Boolean?,
    private val sortBy: AmityRoomSortOption?
) {

    /**
     * Every call creates a new use case and Flowable, and nothing is cached on this object.
     */
    fun query(): Flowable<PagingData<AmityRoom>> {
        return RoomQueryPagingDataUseCase().execute(statuses, types, isDeleted, sortBy)
    }

    class Builder {
        private var statuses: Array<AmityRoomStatus>? = null
        private var types: Array<AmityRoomType>? = null
        private var isDeleted: Boolean? = null
        private var sortBy: AmityRoomSortOption? = null

        /**
         * The array is kept by reference. Changing its elements after build changes what later
         * query() calls pass on.
         */
        fun statuses(statuses: Array<AmityRoomStatus>) = apply { this.statuses = statuses }

        fun types(types: Array<AmityRoomType>) = apply { this.types = types }

        fun isDeleted(isDeleted: Boolean) = apply { this.isDeleted = isDeleted }

        fun sortBy(sortBy: AmityRoomSortOption) = apply { this.sortBy = sortBy }

        fun build() = AmityRoomQuery(statuses, types, isDeleted, sortBy)
    }
}
