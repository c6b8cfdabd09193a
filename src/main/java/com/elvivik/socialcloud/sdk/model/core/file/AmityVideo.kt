/*
 * An uploaded video, typed VIDEO, with the resolutions listed for it.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityVideo(
    override val fileId: String,
    val resolutions: List<AmityVideoResolution>,
) : AmityFileInfo(FileType.VIDEO), Parcelable
