package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Reads a video post's renditions from its data: "videoFileId" maps each resolution's key to the
 * file id of that rendition.
 */
internal class GetVideoUrlUseCase {

    /**
     * The video is the asked resolution's file, or the original one when none is asked; it fails
     * with ITEM_NOT_FOUND when that file id is missing.
     */
    fun execute(rawData: JsonObject?, resolution: AmityVideoResolution?): Single<AmityVideo> {
        return Single.fromCallable {
            val fileIds = rawData?.getAsJsonObject("videoFileId")
            val resolutions = fileIds?.keySet()?.mapNotNull { AmityVideoResolution.enumOf(it) } ?: emptyList()
            val key = (resolution ?: AmityVideoResolution.ORIGINAL).apiKey
            val fileId = fileIds?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
                ?: throw AmityException.create("video file not found", null, AmityError.ITEM_NOT_FOUND)
            AmityVideo(fileId, resolutions)
        }
    }
}
