/*
 * An uploaded clip with the video resolutions it comes in, typed CLIP, plus the modes a clip can
 * be displayed in.
 */
package com.elvivik.socialcloud.sdk.model.core.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityClip(
    override val fileId: String,
    val resolutions: List<AmityVideoResolution>,
) : AmityFileInfo(FileType.CLIP), Parcelable {

    enum class DisplayMode(val apiString: String) {
        FILL("fill"),
        FIT("fit");

        companion object {
            /**
             * Null or unknown values map to FILL.
             */
            fun enumOf(value: String?): DisplayMode {
                // The match is exact and case-sensitive: "fit" gives FIT, but "Fit" gives FILL.
                return values().firstOrNull { it.apiString == value } ?: FILL
            }
        }
    }
}
