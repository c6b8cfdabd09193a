/*
 * Room row for one cached community category, with its metadata kept as raw JSON.
 */
package com.elvivik.socialcloud.sdk.entity.social.category

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject

/**
 * A community category, keyed by categoryId.
 */
@Entity(tableName = "community_category", primaryKeys = ["categoryId"])
class CommunityCategoryEntity : EkoObject() {
    /**
     * EkoObject's id is the category id, so both identify the same row.
     */
    override val id: String
        get() = categoryId

    var categoryId: String = ""
    var name: String = ""
    var avatarFileId: String? = null
    var metadata: JsonObject? = null
    var isDeleted: Boolean = false
}
