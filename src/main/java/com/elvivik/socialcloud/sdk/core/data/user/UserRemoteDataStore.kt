/*
 * Calls the user endpoints of UserApi and hands back the raw query response; nothing is saved
 * here. Each call first obtains the API from AmityHttpClient.get and flatMaps into the request, so
 * failing to get the API fails the Single.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import io.reactivex.rxjava3.core.Single

internal class UserRemoteDataStore {

    /**
     * The mediator passes a limit without a token for the first page, and a token without a limit
     * afterwards.
     */
    fun queryUsers(keyword: String?, limit: Int?, token: String?): Single<EkoUserQueryDto> =
        AmityHttpClient.get(UserApi::class).flatMap { it.queryUsers(keyword, limit, token) }

    fun getUser(userId: String): Single<EkoUserQueryDto> =
        AmityHttpClient.get(UserApi::class).flatMap { it.getUser(userId) }

    fun getUsers(userIds: List<String>): Single<EkoUserQueryDto> =
        AmityHttpClient.get(UserApi::class).flatMap { it.getUsers(userIds) }

    fun flag(userId: String): Single<EkoUserQueryDto> =
        AmityHttpClient.get(UserApi::class).flatMap { it.flag(userId) }

    fun unflag(userId: String): Single<EkoUserQueryDto> =
        AmityHttpClient.get(UserApi::class).flatMap { it.unflag(userId) }
}
