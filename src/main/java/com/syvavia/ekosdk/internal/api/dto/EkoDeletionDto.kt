package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a deletion or a check: whether it succeeded.
 */
class EkoDeletionDto {

    @SerializedName("success")
    private val success: Boolean = false

    fun isSuccess(): Boolean = success
}
