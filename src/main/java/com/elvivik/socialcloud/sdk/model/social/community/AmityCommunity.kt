package com.elvivik.socialcloud.sdk.model.social.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityCommunity(
    private val communityId: String,
    internal val path: String,
) : Parcelable {

    fun getCommunityId(): String {
        return communityId
    }
}
