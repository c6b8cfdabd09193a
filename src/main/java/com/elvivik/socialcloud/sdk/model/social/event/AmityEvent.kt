package com.elvivik.socialcloud.sdk.model.social.event

import android.os.Parcelable
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.domain.event.EventCreateRSVPUseCase
import com.elvivik.socialcloud.sdk.social.domain.event.EventGetMyRSVPUseCase
import com.elvivik.socialcloud.sdk.social.domain.event.EventRSVPQueryUseCase
import com.elvivik.socialcloud.sdk.social.domain.event.EventUpdateRSVPUseCase
import com.syvavia.ekosdk.ReactorObject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.Parcelize
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * AmityEvent represents the data model for store an event information.
 *
 */
@Parcelize
data class AmityEvent(
        val publicId: String = ObjectId.get().toHexString(),
        val eventId: String = ObjectId.get().toHexString(),
        val title: String,
        val description: String,
        val type: AmityEventType,
        val status: AmityEventStatus,
        val startTime: DateTime,
        val endTime: DateTime?,
        val coverImageFileId: String?,
        internal var coverImage: AmityImage?,
        val originType : AmityEventOriginType,
        val originId : String,
        val userId: String,
        internal var creator: AmityUser?,
        val discussionCommunityId: String?,
        internal var targetCommunity: AmityCommunity?,
        val postId: String?,
        val rsvpCount: Int,
        val interestedCount: Int,
        val isLocationVisible: Boolean,
        val location: String?,
        val externalUrl: String?,
        val createdAt: DateTime,
        val updatedAt: DateTime,
        internal val path: String
) : Parcelable, ReactorObject {

    // Public read access to the internally mutable linked objects.
    fun getCoverImage(): AmityImage? {
        // Returns the current value of the internal var, so a value set inside the module after
        // construction is seen here.
        return coverImage
    }

    fun getCreator(): AmityUser? {
        return creator
    }

    fun getTargetCommunity(): AmityCommunity? {
        return targetCommunity
    }

    override fun updatedAt(): DateTime {
        // Exposes the updatedAt property through the ReactorObject interface.
        return updatedAt
    }

    override fun uniqueId(): String {
        // Identity for ReactorObject is eventId, not publicId. Both default to separate, newly
        // generated ObjectId hex strings, so a copy that changes only publicId still counts as the
        // same object.
        return eventId
    }

    /**
     * Create an RSVP response for event.
     * @param status Response status
     * @return DTOs representing an RSVP.
     */
    fun createRSVP(status: AmityEventResponseStatus): Single<AmityEventResponse> {
        // A new use case is built on every call, and only eventId is passed, so the RSVP is keyed
        // to this event's id rather than publicId.
        return EventCreateRSVPUseCase().createRSVP(eventId, status)
    }

    /**
     * Update an RSVP response for event.
     * @param status Response status
     * @return DTOs representing an updated RSVP.
     */
    fun updateRSVP(status: AmityEventResponseStatus): Single<AmityEventResponse> {
        return EventUpdateRSVPUseCase().updateRSVP(eventId, status)
    }

    /**
     * Get list of RSVP response.
     * @param status Response status, or null for all
     * @return DTOs representing a list of RSVP.
     */
    fun getRSVPs(status: AmityEventResponseStatus? = null): Flowable<PagingData<AmityEventResponse>> {
        // A null status is passed through unchanged, which the doc above treats as returning all
        // responses.
        return EventRSVPQueryUseCase().execute(eventId, status)
    }

    /**
     * Get my own RSVP if exists.
     * @return DTOs representing of my own RSVP.
     */
    fun getMyRSVP(): Single<AmityEventResponse> {
        return EventGetMyRSVPUseCase().getMyRSVP(eventId)
    }
}
