package com.syvavia.ekosdk

import com.google.common.base.MoreObjects
import org.joda.time.DateTime

/**
 * Base of the stored entities: the id that keys the row and the three timestamps every table
 * keeps.
 */
abstract class EkoObject {

    abstract val id: String

    var createdAt: DateTime? = null
    var updatedAt: DateTime? = null
    var expiresAt: DateTime? = null

    open fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.apply {
            add("createdAt", createdAt)
            add("updatedAt", updatedAt)
            add("expiresAt", expiresAt)
        }
        return toStringHelper?.toString() ?: ""
    }
}
