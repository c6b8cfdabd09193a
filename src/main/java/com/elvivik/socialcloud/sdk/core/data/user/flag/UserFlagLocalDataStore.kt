package com.elvivik.socialcloud.sdk.core.data.user.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import io.reactivex.rxjava3.core.Completable

internal class UserFlagLocalDataStore {

    /**
     * The stored localFlag of each user is carried over, so a save from the server keeps it.
     */
    fun saveFlags(flags: List<EkoUserFlag>): Completable = Completable.fromAction {
        val dao = UserDatabase.get().userFlagDao()
        UserDatabase.get().runInTransaction {
            flags.forEach { flag -> dao.getByIdNow(flag.userId)?.let { flag.localFlag = it.localFlag } }
            dao.save(flags)
        }
    }
}
