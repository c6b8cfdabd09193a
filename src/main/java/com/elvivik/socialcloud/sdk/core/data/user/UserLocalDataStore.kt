/*
 * Wraps the user DAOs of the database returned by UserDatabase.get() for the repository and
 * persister. getUser queries at once on the calling thread, and the observe calls stay live on the
 * user table.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class UserLocalDataStore {

    /**
     * Nothing is written until subscription, and each subscription writes the list again.
     */
    fun saveUsers(users: List<UserEntity>): Completable =
        Completable.fromAction { UserDatabase.get().userDao().insert(users) }

    fun getUser(userId: String): UserEntity? = UserDatabase.get().userDao().getByIdNow(userId)

    /**
     * Emits the stored user each time it changes; nothing while it is not stored.
     */
    fun observeUser(userId: String): Flowable<UserEntity> =
        observeUsers(listOf(userId)).filter { it.isNotEmpty() }.map { it.first() }

    fun observeUsers(userIds: List<String>): Flowable<List<UserEntity>> =
        UserDatabase.get().userDao().observeByIds(userIds)

    fun getUserPagingSource(keyword: String?): PagingSource<Int, UserEntity> =
        UserDatabase.get().userPagingDao().getUserPagingSource(keyword)
}
