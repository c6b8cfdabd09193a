package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

internal class UserLocalDataStore {

    fun saveUsers(users: List<UserEntity>): Completable =
        Completable.fromAction { UserDatabase.get().userDao().insert(users) }

    fun getUser(userId: String): UserEntity? = UserDatabase.get().userDao().getByIdNow(userId)
}
