/*
 * Retrofit declarations for the v3 user endpoints; every call, flag and unflag included, returns a
 * Single of EkoUserQueryDto.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * User lookups, the user query (every user, or those whose display name holds the keyword) and
 * user flags.
 */
internal interface UserApi {

    /**
     * encoded = true sends the bracketed option names as written instead of percent-encoding them;
     * a null keyword, limit or token leaves that parameter out.
     */
    @GET("api/v3/users")
    fun queryUsers(
        @Query("keyword") keyword: String?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoUserQueryDto>

    @GET("api/v3/users/{userId}")
    fun getUser(@Path("userId") userId: String): Single<EkoUserQueryDto>

    /**
     * Retrofit repeats the userIds parameter once for each element of the list.
     */
    @GET("api/v3/users/list")
    fun getUsers(@Query("userIds") userIds: List<String>): Single<EkoUserQueryDto>

    @POST("api/v3/users/{userId}/flag")
    fun flag(@Path("userId") userId: String): Single<EkoUserQueryDto>

    @DELETE("api/v3/users/{userId}/unflag")
    fun unflag(@Path("userId") userId: String): Single<EkoUserQueryDto>
}
