/*
 * A plain uploaded file, known only by its id and typed FILE.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityFile(
    override val fileId: String,
) : AmityFileInfo(FileType.FILE), Parcelable
