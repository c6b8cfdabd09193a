/*
 * Declares the Retrofit endpoints for events and their RSVPs, each returning an RxJava Single that
 * emits the decoded response once. Reading, querying, creating and updating events all answer with
 * an event list DTO, deletion answers with a deletion DTO, and every RSVP call answers with an
 * RSVP list DTO.
 */
package com.elvivik.socialcloud.sdk.social.data.event

import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EventListDto
import com.syvavia.ekosdk.internal.api.dto.EventRSVPListDto
import com.syvavia.ekosdk.internal.api.socket.request.EventCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.EventRSVPRequest
import com.syvavia.ekosdk.internal.api.socket.request.EventUpdateRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {

    @GET("api/v1/events/{eventId}")
    fun getEvent(
        @Path("eventId") eventId: String
    ): Single<EventListDto>

    /**
     * Retrofit leaves out any query parameter passed as null, so every filter here is optional.
     * For example, passing only originType and status sends just those two keys. Limit and token
     * are sent under the bracketed options[...] keys.
     */
    @GET("api/v1/events")
    fun queryEvents(
        @Query("originType") originType: String?,
        @Query("originId") originId: String?,
        @Query("userId") userId: String?,
        @Query("status") status: String?,
        @Query("type") type: String?,
        @Query("onlyAttendee") onlyAttendee: Boolean?,
        @Query("sortBy") sortBy: String?,
        @Query("orderBy") orderBy: String?,
        @Query("options[limit]") limit: Int?,
        @Query("options[token]") token: String?
    ): Single<EventListDto>

    @POST("api/v1/events")
    fun createEvent(
        @Body request: EventCreateRequest
    ): Single<EventListDto>

    @PUT("api/v1/events/{eventId}")
    fun updateEvent(
        @Path("eventId") eventId: String,
        @Body request: EventUpdateRequest
    ): Single<EventListDto>

    @DELETE("api/v1/events/{eventId}")
    fun deleteEvent(
        @Path("eventId") eventId: String
    ): Single<EkoDeletionDto>

    /**
     * createRSVP and updateRSVP send the same request type to the same path and differ only in
     * using POST versus PUT.
     */
    @POST("api/v1/events/{eventId}/rsvp")
    fun createRSVP(
        @Path("eventId") eventId: String,
        @Body request: EventRSVPRequest
    ): Single<EventRSVPListDto>

    @PUT("api/v1/events/{eventId}/rsvp")
    fun updateRSVP(
        @Path("eventId") eventId: String,
        @Body request: EventRSVPRequest
    ): Single<EventRSVPListDto>

    /**
     * The status filter is left out of the URL when null, and paging uses the same options[...]
     * keys as queryEvents.
     */
    @GET("api/v1/events/{eventId}/rsvp")
    fun queryRSVPs(
        @Path("eventId") eventId: String,
        @Query("status") status: String?,
        @Query("options[limit]") limit: Int?,
        @Query("options[token]") token: String?
    ): Single<EventRSVPListDto>

    /**
     * Takes only the event id, because the path names the current user with me instead of a user
     * id.
     */
    @GET("api/v1/events/{eventId}/me/rsvp")
    fun getMyRSVP(
        @Path("eventId") eventId: String
    ): Single<EventRSVPListDto>
}
