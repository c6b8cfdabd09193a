/*
 * Each method gets NotificationTrayApi from AmityHttpClient and flatMaps into one call. The
 * mediator pages with queryTrayItems, the tray repository uses markItemSeen, and the seen
 * repository uses getTraySeen.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray

import com.elvivik.socialcloud.sdk.dto.core.notificationtray.NotificationTrayQueryDto
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import io.reactivex.rxjava3.core.Single

/**
 * Returns the raw DTOs from [NotificationTrayApi] without performing any DB write.
 */
internal class NotificationTrayRemoteDataStore {

    /**
     * The mediator passes a limit for the first page and a token for later pages.
     */
    fun queryTrayItems(limit: Int?, token: String?): Single<NotificationTrayQueryDto> =
        AmityHttpClient.get(NotificationTrayApi::class).flatMap { it.queryTrayItems(limit, token) }

    fun markItemSeen(notificationId: String): Single<NotificationTrayQueryDto> =
        AmityHttpClient.get(NotificationTrayApi::class).flatMap { it.markItemSeen(notificationId) }

    fun getTraySeen(): Single<NotificationTraySeenDto> =
        AmityHttpClient.get(NotificationTrayApi::class).flatMap { it.getTraySeen() }
}
