/*
 * An uploaded audio file, known by its file id and typed AUDIO.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityAudio(
    override val fileId: String,
) : AmityFileInfo(FileType.AUDIO), Parcelable
