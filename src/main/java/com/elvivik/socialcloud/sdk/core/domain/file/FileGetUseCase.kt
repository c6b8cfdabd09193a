package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile

internal class FileGetUseCase {

    /**
     * Reads the cache only; null when the file is not stored.
     */
    fun execute(fileId: String): AmityFile? {
        return FileLocalDataStore().getFile(fileId)?.let { AmityFile(it.fileId) }
    }
}
