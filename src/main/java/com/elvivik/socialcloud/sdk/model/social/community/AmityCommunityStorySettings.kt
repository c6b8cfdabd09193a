package com.elvivik.socialcloud.sdk.model.social.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the community's stories take comments.
 */
@Parcelize
data class AmityCommunityStorySettings(
    val allowComment: Boolean
) : Parcelable
