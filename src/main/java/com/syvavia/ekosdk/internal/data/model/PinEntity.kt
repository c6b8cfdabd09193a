package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import org.joda.time.DateTime

/**
 * A stored pin, with the time the pins of its target last changed.
 */
@Entity(tableName = "pin", primaryKeys = ["pinId"])
class PinEntity : EkoObject() {
    override val id: String
        get() = pinId

    var pinId: String = ""
    var referenceId: String = ""
    var referenceType: String = ""
    var placement: String = ""
    var targetId: String = ""
    var targetType: String = ""
    var pinnedBy: String = ""
    var pinnedAt: DateTime = DateTime(0)
    var lastPinsUpdatedAt: DateTime = DateTime(0)
}
