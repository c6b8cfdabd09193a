/*
 * Mentionees are parcelable; `USER` keeps the `userId` and a user object that is null by default,
 * is set inside the module and is read through `getUser`.
 */
package com.elvivik.socialcloud.sdk.helper.core.mention

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import kotlinx.parcelize.Parcelize

/**
 * Who a post or comment mentions.
 */
sealed class AmityMentionee : Parcelable {

    @Parcelize
    class USER(
        val userId: String,
        internal var user: AmityUser? = null
    ) : AmityMentionee() {

        fun getUser(): AmityUser? {
            return user
        }
    }
}
