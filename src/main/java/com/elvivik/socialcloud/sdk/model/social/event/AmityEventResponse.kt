package com.elvivik.socialcloud.sdk.model.social.event

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.data.event.AmityEventResponseRepository
import com.syvavia.ekosdk.ReactorObject
import io.reactivex.rxjava3.core.Flowable
import kotlinx.parcelize.Parcelize
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Represents an RSVP for an event.
 */
@Parcelize
data class AmityEventResponse(
    val rsvpId: String = ObjectId.get().toHexString(),
    val status: AmityEventResponseStatus,
    val eventId: String,
    internal var event: AmityEvent?,
    val userId: String,
    internal var user: AmityUser?,
    val createdAt: DateTime,
    val respondedAt: DateTime?,
    val updatedAt: DateTime,
) : Parcelable, ReactorObject {

    companion object {
        /**
         * Retrieve a live object of [AmityEventResponse].
         *
         * @param rsvpId to retrieve the object.
         * @return live object of [AmityEventResponse] as flowable.
         */
        @JvmStatic
        fun liveObject(rsvpId: String): Flowable<AmityEventResponse> {
            // Builds a new repository on every call, keyed by this rsvpId.
            return AmityEventResponseRepository().observe(rsvpId)
        }

    }

    /**
     * Retrieve the user associated with the RSVP.
     */
    fun getUser(): AmityUser? {
        // Null when the internal user field has not been populated.
        return user
    }

    /**
     * Retrieve the event associated with the RSVP.
     */
    fun getEvent(): AmityEvent? {
        // Null when the internal event field has not been populated.
        return event
    }

    /**
     * Reports updatedAt, not respondedAt, as the object's update time.
     */
    override fun updatedAt(): DateTime {
        return updatedAt
    }

    /**
     * The RSVP id is the unique key for this object.
     */
    override fun uniqueId(): String {
        return rsvpId
    }
}
