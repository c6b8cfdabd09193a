package com.elvivik.socialcloud.sdk.social.domain.event

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.social.data.event.AmityEventResponseRepository
import io.reactivex.rxjava3.core.Flowable

class EventRSVPQueryUseCase {

    /**
     * The event's RSVPs with this status, or all of them when it is null.
     */
    fun execute(eventId: String, status: AmityEventResponseStatus?): Flowable<PagingData<AmityEventResponse>> {
        return AmityEventResponseRepository().getEventResponsePagingData(eventId, status)
    }
}
