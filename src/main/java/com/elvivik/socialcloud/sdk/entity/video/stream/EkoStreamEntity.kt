/*
 * Holds one stream row: the descriptive and linking fields are nullable, JSON payloads stay as
 * Gson trees, and parent and child streams are linked by id.
 */
package com.elvivik.socialcloud.sdk.entity.video.stream

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A live stream as stored, keyed by streamId.
 */
@Entity(tableName = "stream", primaryKeys = ["streamId"])
class EkoStreamEntity : EkoObject() {
    /**
     * Returns `streamId`, so the object's `id` always matches its primary key.
     */
    override val id: String
        get() = streamId

    /**
     * Defaults to empty, so rows saved without setting it would clash on the key.
     */
    var streamId: String = ""
    var moderationId: String = ""
    var title: String? = null
    var description: String? = null
    var metadata: JsonObject? = null
    var isDeleted: Boolean = false
    var thumbnailFileId: String? = null
    var userId: String? = null
    var watcherData: JsonObject? = null
    var broadcasterData: JsonObject? = null
    var recordings: JsonArray? = null
    var status: String? = null
    var isReconnecting: Boolean = false
    var resolution: String? = null
    var referenceId: String? = null
    var referenceType: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var postId: String? = null
    var channelId: String? = null
    var channelEnabled: Boolean? = null
    var isBanned: Boolean? = null
    var isParent: Boolean? = null
    var parentStreamId: String? = null
    /**
     * Null means no child list was stored, which is not the same as an empty list.
     */
    var childStreamIds: List<String>? = null
}
