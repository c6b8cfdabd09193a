/*
 * Each login reads the api key, registers with the server, makes an account current in
 * SessionLocalDataStore, copies the session tokens and times onto it, and saves it with any users
 * in the answer. All work is moved to the io scheduler. Access-token login instead stores the
 * given token before asking the server to verify it, and logout removes the local account after a
 * revoke attempt.
 */
package com.elvivik.socialcloud.sdk.core.data.session

import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.session.LoginMethod
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceDto
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.UUID

/**
 * Logs the device in and out: registers it with the server, then stores the account that the
 * answer makes current.
 */
internal class SessionRepository {

    private val localDataStore = SessionLocalDataStore()
    private val remoteDataStore = SessionRemoteDataStore()

    fun getLoginMethod(): LoginMethod? = LoginMethod.fromValue(localDataStore.getCurrentAccount()?.loginMethod)

    /**
     * Fails with IllegalStateException when no account is stored, since a Single cannot emit null.
     */
    fun getCurrentAccount(): Single<EkoAccount> =
        Single.fromCallable { localDataStore.getCurrentAccount() ?: throw IllegalStateException("No account is logged in") }
            .subscribeOn(Schedulers.io())

    fun login(userId: String, displayName: String?, authToken: String?, isLegacyVersion: Boolean): Single<EkoAccount> =
        localDataStore.getApiKey()
            .subscribeOn(Schedulers.io())
            .flatMap { apiKey ->
                // The device keeps its id from one account to the next.
                val deviceId = localDataStore.getCurrentAccount()?.deviceId ?: UUID.randomUUID().toString()
                // isLegacyVersion is passed on unchanged to the remote store together with the
                // reused or new device id.
                remoteDataStore.registerDevice(apiKey.apiKey, userId, displayName, deviceId, authToken, isLegacyVersion)
                    .flatMap { dto ->
                        val account = localDataStore.activateAccount(userId, dto.accessToken)
                        // activateAccount is not given the device id, so it is set on the returned
                        // account before that account is saved.
                        account.deviceId = deviceId
                        applySession(account, dto, LoginMethod.USER_ID)
                        // The account is saved before the users, and the account is emitted only
                        // after both writes complete; a failed write fails the login.
                        localDataStore.updateAccount(account).andThen(saveUsers(dto)).toSingleDefault(account)
                    }
            }

    fun loginAsVisitor(displayName: String?, authSignature: String?, authSignatureExpiresAt: DateTime?): Single<EkoAccount> =
        localDataStore.getApiKey()
            .subscribeOn(Schedulers.io())
            .flatMap { apiKey ->
                remoteDataStore.registerVisitor(
                    apiKey.apiKey, displayName, localDataStore.getVisitorDeviceId(), authSignature, authSignatureExpiresAt
                )
            }
            .flatMap { dto ->
                val account = localDataStore.activateVisitorAccount()
                // Visitor logins fill the same session fields and store the same login method
                // value as user logins; the device id comes from the visitor store instead of the
                // current account.
                applySession(account, dto, LoginMethod.USER_ID)
                localDataStore.updateAccount(account).andThen(saveUsers(dto)).toSingleDefault(account)
            }

    /**
     * The token becomes the current account's first, since the server checks the token that the
     * client sends.
     */
    fun loginWithAccessToken(
        userId: String,
        displayName: String?,
        accessToken: String,
        authToken: String?,
        issuedAt: DateTime?,
        expiresAt: DateTime?
    ): Completable =
        localDataStore.getApiKey()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { apiKey ->
                val account = localDataStore.activateAccount(userId, accessToken)
                account.issuedAt = issuedAt
                account.expiresAt = expiresAt
                account.loginMethod = LoginMethod.ACCESS_TOKEN.value
                // If verification fails, the account holding the new token stays current and the
                // Completable ends in error.
                localDataStore.updateAccount(account)
                    .andThen(remoteDataStore.verifyAccessToken(apiKey.apiKey, accessToken))
            }

    /**
     * The server is told to revoke the token first; the account goes whatever it answers.
     */
    fun logout(): Completable =
        Completable.fromAction {
            // With no current account, logout completes without calling the server.
            val account = localDataStore.getCurrentAccount() ?: return@fromAction
            // onErrorComplete swallows any revoke failure, and blockingAwait holds the local
            // logout until the server call has ended.
            remoteDataStore.revokeAccessToken().ignoreElement().onErrorComplete().blockingAwait()
            localDataStore.logoutAccount(account.userId)
        }.subscribeOn(Schedulers.io())

    /**
     * Overwrites the token that activateAccount stored with the one in the answer, which for these
     * logins is the same dto.accessToken.
     */
    private fun applySession(account: EkoAccount, dto: RegisterDeviceDto, loginMethod: LoginMethod) {
        account.accessToken = dto.accessToken
        account.refreshToken = dto.refreshToken
        account.issuedAt = dto.issuedAt
        account.expiresAt = dto.expiresAt
        account.loginMethod = loginMethod.value
    }

    /**
     * A missing users list saves an empty list instead of failing.
     */
    private fun saveUsers(dto: RegisterDeviceDto): Completable =
        UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users ?: emptyList()))
}
