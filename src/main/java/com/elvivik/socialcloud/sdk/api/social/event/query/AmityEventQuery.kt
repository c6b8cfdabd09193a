/*
 * Gathers optional event filters plus a sort column and direction through Builder, then hands them
 * as they are to EventQueryUseCase, which returns a paged stream of events. The constructor is
 * private, so Builder.build is the only way to get a query. A filter the builder never set reaches
 * the use case as null. The sort column and direction always have a value because the builder
 * gives them one from the start.
 */
package com.elvivik.socialcloud.sdk.api.social.event.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.domain.event.EventQueryUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * Represents a query to get a list of [AmityEvent]. A filter left unset matches every event.
 */
class AmityEventQuery private constructor(
    private val originType: AmityEventOriginType?,
    private val originId: String?,
    private val userId: String?,
    private val status: AmityEventStatus?,
    private val type: AmityEventType?,
    private val onlyAttendee: Boolean?,
    private val sortBy: AmityEventSortOption,
    private val orderBy: AmityEventOrderOption
) {

    /**
     * Each call makes a new EventQueryUseCase and returns its Flowable. Nothing is kept on this
     * query, so calling it again starts a separate stream.
     */
    fun query(): Flowable<PagingData<AmityEvent>> {
        return EventQueryUseCase().execute(originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy)
    }

    /**
     * A builder for [AmityEventQuery]; events come by start time, earliest first, unless set.
     */
    class Builder {
        /**
         * Each setter takes a non-null value, so a filter that has been set cannot be put back to
         * null on the same builder.
         */
        private var originType: AmityEventOriginType? = null
        private var originId: String? = null
        private var userId: String? = null
        private var status: AmityEventStatus? = null
        private var type: AmityEventType? = null
        /**
         * Nullable so that "not set" (null) stays distinct from an explicit false.
         */
        private var onlyAttendee: Boolean? = null
        private var sortBy = AmityEventSortOption.START_TIME
        private var orderBy = AmityEventOrderOption.ASCENDING

        /**
         * apply returns this builder, so calls chain. Calling the same setter twice keeps the last
         * value.
         */
        fun originType(originType: AmityEventOriginType) = apply { this.originType = originType }

        fun originId(originId: String) = apply { this.originId = originId }

        fun userId(userId: String) = apply { this.userId = userId }

        fun status(status: AmityEventStatus) = apply { this.status = status }

        fun type(type: AmityEventType) = apply { this.type = type }

        fun onlyAttendee(onlyAttendee: Boolean) = apply { this.onlyAttendee = onlyAttendee }

        fun sortBy(sortBy: AmityEventSortOption) = apply { this.sortBy = sortBy }

        fun orderBy(orderBy: AmityEventOrderOption) = apply { this.orderBy = orderBy }

        /**
         * Passes the builder's current values into a new query. Later setter calls reassign only
         * the builder's fields, so queries already built keep what they were given.
         */
        fun build(): AmityEventQuery {
            return AmityEventQuery(originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy)
        }
    }
}
