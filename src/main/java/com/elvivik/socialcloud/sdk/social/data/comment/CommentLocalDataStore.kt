package com.elvivik.socialcloud.sdk.social.data.comment

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import io.reactivex.rxjava3.core.Completable

internal class CommentLocalDataStore {

    fun saveComments(comments: List<CommentEntity>): Completable =
        Completable.fromAction { UserDatabase.get().commentDao().insert(comments) }

    fun getLatestComments(referenceType: String, referenceId: String): List<CommentEntity> =
        UserDatabase.get().commentDao().getLatestComments(referenceType, referenceId)
}
