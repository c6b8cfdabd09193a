/*
 * A user known by id and internal path, whose flag count defaults to 0.
 */
package com.elvivik.socialcloud.sdk.model.core.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityUser(
    private val userId: String,
    internal val path: String,
    private val flagCount: Int = 0,
) : Parcelable {

    fun getUserId(): String {
        return userId
    }

    /**
     * The number of users who flag this user.
     */
    fun getFlagCount(): Int {
        return flagCount
    }
}
