/*
 * Builds request parameters and bodies for event and RSVP operations and sends them through
 * EventApi. Every method asks AmityHttpClient for an EventApi instance and chains the matching
 * call with flatMap. The call therefore runs only once that Single emits, and an error from
 * obtaining the client reaches the caller without the call being made. Enum arguments are turned
 * into their apiKey or value strings before sending. Optional filters stay null when not given,
 * and the class keeps no state, so its methods can be called in any order.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EventListDto
import com.syvavia.ekosdk.internal.api.dto.EventRSVPListDto
import com.syvavia.ekosdk.internal.api.socket.request.EventCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.EventRSVPRequest
import com.syvavia.ekosdk.internal.api.socket.request.EventUpdateRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

import org.joda.time.DateTime

internal class EventRemoteDataStore {

    fun getEvent(
        eventId: String
    ): Single<EventListDto> {
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.getEvent(eventId)
            }
    }

    /**
     * Nullable enum filters pass through ?.apiKey, so a null status, type or originType reaches
     * the API as null rather than a default. sortBy and orderBy are required and always sent as
     * their value strings. limit and token default to null and are forwarded unchanged.
     */
    fun queryEvents(
        originType: AmityEventOriginType?,
        originId: String?,
        userId: String?,
        status: AmityEventStatus?,
        type: AmityEventType?,
        onlyAttendee: Boolean?,
        sortBy: AmityEventSortOption,
        orderBy: AmityEventOrderOption,
        limit: Int? = null,
        token: String? = null
    ): Single<EventListDto> {
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.queryEvents(
                    originType?.apiKey,
                    originId,
                    userId,
                    status?.apiKey,
                    type?.apiKey,
                    onlyAttendee,
                    sortBy.value,
                    orderBy.value,
                    limit,
                    token
                )
            }
    }

    fun createEvent(
        title: String?,
        description: String?,
        type: AmityEventType?,
        isInviteOnly: Boolean?,
        startTime: DateTime?,
        endTime: DateTime,
        originType: AmityEventOriginType,
        originId: String,
        location: String?,
        externalUrl: String?,
        coverImageFileId: String?,
        tags: AmityTags?,
        timezone: String?,
    ): Single<EventListDto> {
        // Metadata is built only when a timezone is given, so it carries the single key timezone.
        // For example, "UTC" yields {"timezone":"UTC"}, while null leaves metadata null and the
        // request gets no metadata object.
        val metadata: JsonObject? = timezone?.let {
            JsonObject().apply {
                addProperty("timezone", timezone)
            }
        }
        // endTime, originType and originId are non-null parameters, so every create request
        // carries them; the other fields may be null. Tags are unwrapped with get() only when
        // present.
        val request =
            EventCreateRequest(
                title = title,
                description = description,
                type = type?.apiKey,
                isInviteOnly = isInviteOnly,
                startTime = startTime,
                endTime = endTime,
                originType = originType.apiKey,
                originId = originId,
                location = location,
                externalUrl = externalUrl,
                coverImageFileId = coverImageFileId,
                tags = tags?.get(),
                metadata = metadata
            )
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.createEvent(request)
            }
    }

    fun updateEvent(
        eventId: String,
        title: String?,
        description: String?,
        type: AmityEventType?,
        isInviteOnly: Boolean?,
        startTime: DateTime?,
        endTime: DateTime?,
        location: String?,
        externalUrl: String?,
        coverImageFileId: String?,
        tags: AmityTags?,
        timezone: String?,
    ): Single<EventListDto> {
        // Built the same way as in createEvent: a null timezone leaves metadata null.
        val metadata: JsonObject? = timezone?.let {
            JsonObject().apply {
                addProperty("timezone", timezone)
            }
        }
        // Unlike creation, every time field is optional here, and there is no origin, since an
        // existing event is identified by eventId alone.
        val request = EventUpdateRequest(
            eventId = eventId,
            title = title,
            description = description,
            type = type?.apiKey,
            isInviteOnly = isInviteOnly,
            startTime = startTime,
            endTime = endTime,
            location = location,
            externalUrl = externalUrl,
            coverImageFileId = coverImageFileId,
            tags = tags?.get(),
            metadata = metadata
        )

        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                // eventId goes to the API both as its own argument and inside the request body
                // built above.
                it.updateEvent(eventId, request)
            }
    }

    /**
     * Returns an EkoDeletionDto instead of an EventListDto, so callers get no event payload back
     * after deletion.
     */
    fun deleteEvent(
        eventId: String
    ): Single<EkoDeletionDto> {
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.deleteEvent(eventId)
            }
    }

    fun createRSVP(
        eventId: String,
        status: AmityEventResponseStatus
    ):
            Single<EventRSVPListDto> {
        // createRSVP and updateRSVP build identical bodies from status.apiKey; they differ only in
        // which EventApi method receives them.
        val request = EventRSVPRequest(
            status = status.apiKey
        )
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.createRSVP(eventId, request)
            }
    }

    fun updateRSVP(
        eventId: String, status: AmityEventResponseStatus
    ):
            Single<EventRSVPListDto> {
        val requestParams = EventRSVPRequest(
            status = status.apiKey
        )
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.updateRSVP(eventId, requestParams)
            }
    }

    /**
     * A null status sends no status filter; limit and token are forwarded as given, null by
     * default.
     */
    fun queryRSVPs(
        eventId: String,
        status: AmityEventResponseStatus?,
        limit: Int? = null,
        token: String? = null
    ): Single<EventRSVPListDto> {
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.queryRSVPs(eventId, status?.apiKey, limit, token)
            }
    }

    /**
     * Only the eventId is sent; no user identifier is passed to this call.
     */
    fun getMyRSVP(
        eventId: String
    ): Single<EventRSVPListDto> {
        return AmityHttpClient.get(EventApi::class)
            .flatMap {
                it.getMyRSVP(eventId)
            }
    }
}
