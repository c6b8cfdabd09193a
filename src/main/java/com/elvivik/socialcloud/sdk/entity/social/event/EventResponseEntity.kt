/*
 * Maps one RSVP to a row in the Room table "event_response". The row is keyed on rsvpId, which
 * also backs the inherited id.
 */
package com.elvivik.socialcloud.sdk.entity.social.event

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

@Entity(tableName = "event_response", primaryKeys = ["rsvpId"])
class EventResponseEntity : EkoObject() {
    override val id: String
        get() = rsvpId

    var rsvpId: String = ""
    var status: String = ""
    var eventId: String = ""
    var userId: String = ""

    /**
     * Stays null until a response time is assigned.
     */
    var respondedAt: DateTime? = null
}
