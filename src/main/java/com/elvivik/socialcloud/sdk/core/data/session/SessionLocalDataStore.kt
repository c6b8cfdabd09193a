/*
 * Reads and updates session data in the local EkoDatabase: the current API key and the account
 * records. getApiKey and updateAccount return Rx types, and updateAccount does its write on the io
 * scheduler. The getActive* methods and getVisitorDeviceId instead run their database work on the
 * io scheduler and block the caller with blockingAwait. Each captures its result in a local
 * variable that is read only after the wait returns.
 */
package com.elvivik.socialcloud.sdk.core.data.session

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.LogoutProcessState
import com.elvivik.socialcloud.sdk.model.core.user.AmityUserType
import com.elvivik.socialcloud.sdk.model.core.user.isVisitor
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SessionLocalDataStore {

    fun getApiKey(): Single<EkoApiKey> = EkoDatabase.get().apiKeyDao().getCurrentApiKeySingle()

    fun activateAccount(userId: String, accessToken: String? = null): EkoAccount =
        EkoDatabase.get().accountDao().activateAccount(userId, accessToken)

    fun activateVisitorAccount(): EkoAccount =
        EkoDatabase.get().accountDao().activateVisitor()

    fun updateAccount(account: EkoAccount): Completable =
        Completable
            .fromAction { EkoDatabase.get().accountDao().update(account) }
            .subscribeOn(Schedulers.io())

    fun logoutAccount(userId: String) {
        EkoDatabase.get().accountDao().logoutAccount(userId)
        // The logout state is reset to IDLE only after the account DAO call returns, so if that
        // call throws, the state stays unchanged.
        CoreClient.logoutProcessState = LogoutProcessState.IDLE
    }

    fun getActiveUserId(): String {
        // Stays empty when there is no current account, when its userId is null, or when it is a
        // visitor.
        var currentUserId = ""
        Completable
            .fromCallable {
                EkoDatabase.get().accountDao().getCurrentAccountNow()?.let { account ->
                    account.userId?.let { userId ->
                        // a visitor account has no active user id
                        if (!account.isVisitor()) {
                            currentUserId = userId
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return currentUserId
    }

    fun getActiveUserType(): AmityUserType {
        // This default is returned when there is no current account or its userType is null.
        var userType: AmityUserType = AmityUserType.SIGNED_IN
        Completable
            .fromCallable {
                EkoDatabase.get().accountDao().getCurrentAccountNow()?.userType?.let {
                    userType = AmityUserType.fromString(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return userType
    }

    fun getVisitorDeviceId(): String {
        var deviceId = ""
        Completable
            .fromCallable {
                // The device id comes from the account returned by activating the visitor, so
                // reading it also activates the visitor account.
                val account = activateVisitorAccount()
                deviceId = account.deviceId
            }
            .subscribeOn(Schedulers.io())
            .blockingAwait()
        return deviceId
    }

    /**
     * Unlike the getters above, this reads on the caller's thread without switching schedulers.
     */
    fun getCurrentAccount(): EkoAccount? =
        EkoDatabase.get().accountDao().getCurrentAccountNow()

}
