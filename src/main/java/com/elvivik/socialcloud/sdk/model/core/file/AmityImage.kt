package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityImage(
    override val fileId: String,
) : AmityFileInfo(FileType.IMAGE), Parcelable {

    /**
     * The builders that take an image read its file id through this call.
     */
    @JvmName("fileIdOf")
    fun getFileId(): String = fileId
}
