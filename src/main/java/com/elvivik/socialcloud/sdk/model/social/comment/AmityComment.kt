package com.elvivik.socialcloud.sdk.model.social.comment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityComment(
    private val commentId: String,
    internal val path: String,
) : Parcelable {

    fun getCommentId(): String {
        return commentId
    }
}
