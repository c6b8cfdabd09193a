package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import io.reactivex.rxjava3.core.Completable

internal class CommentFlagLocalDataStore {

    /**
     * The stored localFlag of each comment is carried over, so a save from the server keeps it.
     */
    fun saveFlags(flags: List<EkoCommentFlagEntity>): Completable = Completable.fromAction {
        val dao = UserDatabase.get().commentFlagDao()
        UserDatabase.get().runInTransaction {
            flags.forEach { flag -> dao.getByIdNow(flag.commentId)?.let { flag.localFlag = it.localFlag } }
            dao.save(flags)
        }
    }
}
