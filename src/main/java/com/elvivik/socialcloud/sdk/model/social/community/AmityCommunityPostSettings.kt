package com.elvivik.socialcloud.sdk.model.social.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Who may post in a community: whether posts wait for a moderator's review, and whether only
 * moderators may post.
 */
@Parcelize
data class AmityCommunityPostSettings(
    val isPostReviewEnabled: Boolean,
    val onlyAdminCanPost: Boolean
) : Parcelable
