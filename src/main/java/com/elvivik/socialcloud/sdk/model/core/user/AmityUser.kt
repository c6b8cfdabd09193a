package com.elvivik.socialcloud.sdk.model.core.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityUser(
    private val userId: String,
    internal val path: String,
) : Parcelable {

    fun getUserId(): String {
        return userId
    }
}
