/*
 * Stores a video room as a row in the Room table "room", with roomId as the primary key and the
 * inherited id. Nearly all columns are nullable and stay unset until filled. Equality, hashing and
 * the debug string each look only at a small set of identity and state fields, not every column.
 */
package com.elvivik.socialcloud.sdk.entity.video.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(
    tableName = "room",
)
class RoomEntity : EkoObject() {
    override val id: String
        get() = roomId

    /**
     * A new instance gets a freshly generated ObjectId hex string, so it has a distinct key even
     * before a server id is assigned.
     */
    @PrimaryKey
    var roomId: String = ObjectId.get().toHexString()

    var type: String? = null
    var targetType: String? = null
    var targetId: String? = null
    var referenceType: String? = null
    var referenceId: String? = null
    var channelEnabled: Boolean = false
    var channelId: String? = null
    var title: String? = null
    var description: String? = null
    var thumbnailFileId: String? = null
    var status: String? = null
    var livePlaybackUrl: String? = null
    var durationSeconds: Int? = null
    var parentRoomId: String? = null
    var childRoomIds: List<String>? = null
    var creatorId: String? = null
    var isDeleted: Boolean = false
    var deletedAt: DateTime? = null
    var deletedById: String? = null
    var metadata: JsonObject? = null
    var liveAt: DateTime? = null
    var endedAt: DateTime? = null
    var recordedAt: DateTime? = null
    var recordedUrl: List<String>? = null
    var recordedThumbnailUrl: List<String>? = null
    var path: String? = null
    var participants: JsonArray? = null
    var liveThumbnailUrl: String? = null
    var liveResolutionAspectRatio: String? = null
    var liveResolutionWidth: Int? = null
    var liveResolutionHeight: Int? = null
    var recordedResolutionAspectRatio: String? = null
    var recordedResolutionWidth: Int? = null
    var recordedResolutionHeight: Int? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other is RoomEntity) {
            // Only these eight fields decide equality, and Objects.equal treats two nulls as
            // equal. Two rooms that differ only in, say, livePlaybackUrl or endedAt compare equal.
            return Objects.equal(roomId, other.roomId) &&
                    Objects.equal(status, other.status) &&
                    Objects.equal(title, other.title) &&
                    Objects.equal(description, other.description) &&
                    Objects.equal(channelEnabled, other.channelEnabled) &&
                    Objects.equal(channelId, other.channelId) &&
                    Objects.equal(isDeleted, other.isDeleted) &&
                    Objects.equal(participants, other.participants)
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes seven of the eight equality fields and leaves out participants. Equal rooms still
        // hash alike because every hashed field is also compared in equals.
        return Objects.hashCode(
            roomId,
            status,
            title,
            description,
            channelEnabled,
            channelId,
            isDeleted
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // With a null helper nothing is added and the call goes straight to the parent.
        toStringHelper?.apply {
            add("roomId", roomId)
            add("status", status)
            add("title", title)
            add("isDeleted", isDeleted)
        }
        return super.internalToString(toStringHelper)
    }

}
