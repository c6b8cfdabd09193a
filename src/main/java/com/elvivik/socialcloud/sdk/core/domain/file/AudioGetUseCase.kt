package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio

internal class AudioGetUseCase {

    /**
     * Reads the cache only; null when the file is not stored.
     */
    fun execute(fileId: String): AmityAudio? {
        return FileLocalDataStore().getFile(fileId)?.let { AmityAudio(it.fileId) }
    }
}
