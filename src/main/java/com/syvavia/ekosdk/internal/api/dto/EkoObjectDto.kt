package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * What every object the server sends carries: when it was created and last updated.
 */
open class EkoObjectDto {
    @SerializedName("createdAt")
    var createdAt: DateTime? = null

    @SerializedName("updatedAt")
    var updatedAt: DateTime? = null
}
