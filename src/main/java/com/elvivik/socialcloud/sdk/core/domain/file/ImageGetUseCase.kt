package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

internal class ImageGetUseCase {

    /**
     * Reads the cache only; null when the file is not stored.
     */
    fun execute(fileId: String): AmityImage? {
        return FileLocalDataStore().getFile(fileId)?.let { AmityImage(it.fileId) }
    }
}
