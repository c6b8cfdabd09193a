package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityImage(
    @JvmField val fileId: String,
) : Parcelable {

    fun getFileId(): String = fileId
}
