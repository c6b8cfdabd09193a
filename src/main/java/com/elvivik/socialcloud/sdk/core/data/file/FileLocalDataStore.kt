package com.elvivik.socialcloud.sdk.core.data.file

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.data.UserDatabase

internal class FileLocalDataStore {

    fun getFile(fileId: String): EkoFileEntity? = UserDatabase.get().fileDao().getByIdNow(fileId)
}
