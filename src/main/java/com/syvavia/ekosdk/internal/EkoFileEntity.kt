/*
 * Maps one uploaded file to its row, keyed by fileId, which id also returns. Every other column
 * starts null.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.gson.JsonObject

/**
 * An uploaded file as stored, keyed by fileId.
 */
@Entity(tableName = "file", primaryKeys = ["fileId"])
class EkoFileEntity : EkoObject() {
    override val id: String
        get() = fileId

    var fileId: String = ""
    var fileUrl: String? = null
    var filePath: String? = null
    var type: String? = null
    var accessType: String? = null
    var attributes: JsonObject? = null
    var altText: String? = null
}
