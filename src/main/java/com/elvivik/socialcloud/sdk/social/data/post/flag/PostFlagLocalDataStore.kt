package com.elvivik.socialcloud.sdk.social.data.post.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag
import io.reactivex.rxjava3.core.Completable

internal class PostFlagLocalDataStore {

    /**
     * The stored localFlag of each post is carried over, so a save from the server keeps it.
     */
    fun saveFlags(flags: List<EkoPostFlag>): Completable = Completable.fromAction {
        val dao = UserDatabase.get().postFlagDao()
        UserDatabase.get().runInTransaction {
            flags.forEach { flag -> dao.getByIdNow(flag.postId)?.let { flag.localFlag = it.localFlag } }
            dao.save(flags)
        }
    }
}
