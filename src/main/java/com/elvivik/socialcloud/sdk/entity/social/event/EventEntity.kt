/*
 * Maps an event to the Room table "event", keyed on eventId, and the inherited id reads straight
 * from that column. Required text fields default to empty strings, so a new instance holds no
 * nulls in them.
 */
package com.elvivik.socialcloud.sdk.entity.social.event

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject
import org.joda.time.DateTime

@Entity(tableName = "event", primaryKeys = ["eventId"])
class EventEntity : EkoObject() {
    override val id: String
        get() = eventId

    var publicId: String = ""
    var eventId: String = ""
    var title: String = ""
    var description: String = ""
    var type: String = ""
    var status: String = ""
    /**
     * Defaults to the clock time when the object is built, so an unset start is never null and is
     * the construction moment.
     */
    var startTime: DateTime = DateTime.now()
    var endTime: DateTime? = null
    var coverImageFileId: String? = null

    // Origin
    var originType: String = ""
    var originId: String = ""

    // User
    var userId: String = ""

    // Communities
    var discussionCommunityId: String? = null
    var targetCommunityId: String? = null
    var postId: String? = null

    // Counts
    var rsvpCount: Int = 0
    var interestedCount: Int = 0

    // Location
    var isLocationVisible: Boolean = false
    var location: String? = null

    // URLs
    var externalUrl: String? = null

    // Metadata, path
    var metadata: JsonObject? = null
    var path: String = ""
}
