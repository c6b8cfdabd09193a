/*
 * Sends session requests to the server through AmityHttpClient. SessionApi handles device and
 * visitor registration and token verification, and SecureSessionApi handles token revocation. Each
 * method returns a cold Rx type, so nothing is sent until it is subscribed. The registration
 * methods build their request inside Single.fromCallable, so an exception while building it
 * reaches the subscriber as an error instead of being thrown to the caller.
 */
package com.elvivik.socialcloud.sdk.core.data.session

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceDto
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.syvavia.ekosdk.internal.api.http.request.RegisterVisitorRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

class SessionRemoteDataStore {

    fun registerDevice(
        apiKey: String,
        userId: String,
        displayName: String?,
        deviceId: String,
        authToken: String?,
        isLegacyVersion: Boolean
    ): Single<RegisterDeviceDto> {
        return Single.fromCallable {
            RegisterDeviceRequest.create(userId, displayName, deviceId, authToken)
        }
            .flatMap { request ->
                AmityHttpClient.get(SessionApi::class).flatMap {
                    // Both branches send the same request and API key; the flag only picks the
                    // endpoint.
                    if (isLegacyVersion) {
                        it.registerDeviceLegacy(apiKey, request)
                    } else {
                        it.registerDevice(apiKey, request)
                    }
                }
            }
    }

    fun registerVisitor(
        apiKey: String,
        displayName: String?,
        deviceId: String,
        authSignature: String?,
        authSignatureExpiresAt: DateTime?
    ): Single<RegisterDeviceDto> {
        return Single.fromCallable {
            RegisterVisitorRequest(displayName, deviceId, authSignature, authSignatureExpiresAt)
        }
            .flatMap { request ->
                AmityHttpClient.get(SessionApi::class).flatMap {
                    it.registerVisitor(apiKey, request)
                }
            }
    }

    fun verifyAccessToken(apiKey: String, accessToken: String? = null): Completable {
        // Completes when the server call completes and fails with that call's error.
        return AmityHttpClient.get(SessionApi::class)
            .flatMapCompletable { it.verifyAccessToken(apiKey) }
    }

    fun revokeAccessToken(): Single<Boolean> {
        return AmityHttpClient.get(SecureSessionApi::class)
            .flatMap { it.revokeAccessToken() }
            .map { it.success }
    }

}
