/*
 * Retrofit declarations for the tray endpoints, each answering with an RxJava 3 Single. They cover
 * listing a page of items, marking one item seen and reading the tray's seen state.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray

import com.elvivik.socialcloud.sdk.dto.core.notificationtray.NotificationTrayQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface NotificationTrayApi {

    /**
     * Retrofit leaves out a null query value, so a call with only limit or only token sends just
     * that option. encoded = true sends the value without encoding it again.
     */
    @GET("api/v1/notification-tray")
    fun queryTrayItems(
        @Query("options[limit]", encoded = true) limit: Int? = null,
        @Query("options[token]", encoded = true) token: String? = null
    ): Single<NotificationTrayQueryDto>

    /**
     * Answers with the item as it is once seen.
     */
    @POST("api/v1/notification-tray/{notificationId}/seen")
    fun markItemSeen(@Path("notificationId") notificationId: String): Single<NotificationTrayQueryDto>

    @GET("api/v1/notification-tray/seen")
    fun getTraySeen(): Single<NotificationTraySeenDto>
}
