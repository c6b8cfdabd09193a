package com.elvivik.socialcloud.sdk.social.domain.event

import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponse
import com.elvivik.socialcloud.sdk.social.data.event.EventEntityMapper
import com.elvivik.socialcloud.sdk.social.data.event.EventModelMapper
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityGetUseCase
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.api.dto.EventDto
import io.reactivex.rxjava3.core.Completable

class EventComposerUseCase : ComposerUseCase() {

    /**
     * Fills the event's creator, cover image and target community from the cache, and returns the
     * same instance.
     */
    fun execute(event: AmityEvent): AmityEvent {
        event.creator = UserGetUseCase().execute(event.userId)
        event.coverImage = event.coverImageFileId?.let { ImageGetUseCase().execute(it) }
        event.targetCommunity = event.originId
            .takeIf { event.originType == AmityEventOriginType.COMMUNITY }
            ?.let { CommunityGetUseCase().execute(it) }
        return event
    }

    /**
     * Fills the RSVP's event and user from the response that carried it. The response's files are
     * persisted before this runs, so the event's cover image is read from the cache.
     */
    internal fun composeRSVP(
        response: AmityEventResponse,
        events: List<EventDto?>?,
        users: List<EkoUserDto?>,
        files: List<EkoFileDto?>
    ): Completable {
        return Completable.fromAction {
            events?.filter { it?.eventId == response.eventId }
                ?.let { EventEntityMapper().map(it).firstOrNull() }
                ?.let { response.event = execute(EventModelMapper().map(it)) }
            users.filter { it?.userId == response.userId }
                .let { UserEntityMapper().map(it).firstOrNull() }
                ?.let { response.user = UserModelMapper().map(it) }
        }
    }
}
