package com.syvavia.ekosdk

import org.joda.time.DateTime

/**
 * A model that live results track: the id that names it and the time it last changed.
 */
interface ReactorObject {

    fun updatedAt(): DateTime?

    fun uniqueId(): String
}
