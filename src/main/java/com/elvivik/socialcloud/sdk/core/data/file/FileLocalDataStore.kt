/*
 * Reads one stored file synchronously and saves a batch of files inside a Completable, which
 * writes only when subscribed.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

internal class FileLocalDataStore {

    fun getFile(fileId: String): EkoFileEntity? = UserDatabase.get().fileDao().getByIdNow(fileId)

    fun saveFiles(files: List<EkoFileEntity>): Completable =
        Completable.fromAction { UserDatabase.get().fileDao().insert(files) }
}
