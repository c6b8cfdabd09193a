package com.syvavia.ekosdk.internal.usecase.file

import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityClip
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution
import io.reactivex.rxjava3.core.Single

internal class GetClipUrlUseCase {

    /**
     * The stored clip file, in its original resolution; fails with ITEM_NOT_FOUND when the file
     * is not stored.
     */
    fun execute(fileId: String): Single<AmityClip> {
        return Single.fromCallable {
            val file = FileLocalDataStore().getFile(fileId)
                ?: throw AmityException.create("clip file not found", null, AmityError.ITEM_NOT_FOUND)
            AmityClip(file.fileId, listOf(AmityVideoResolution.ORIGINAL))
        }
    }
}
