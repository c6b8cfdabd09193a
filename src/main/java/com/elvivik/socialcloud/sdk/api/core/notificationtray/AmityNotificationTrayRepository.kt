/*
 * Serves the signed-in user's notification tray in two forms: its items as paged data, and its
 * seen state as a stream. Each call builds a new repository or use case.
 */
package com.elvivik.socialcloud.sdk.api.core.notificationtray

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.notificationtray.NotificationTrayRepository
import com.elvivik.socialcloud.sdk.core.domain.notificationtray.seen.GetNotificationTraySeenUseCase
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayItem
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTraySeen
import io.reactivex.rxjava3.core.Flowable

/**
 * The signed-in user's notification tray. Reached through AmityCoreClient.
 */
class AmityNotificationTrayRepository internal constructor() {

    /**
     * The tray's items, newest first.
     */
    fun getNotificationTrayItems(): Flowable<PagingData<AmityNotificationTrayItem>> {
        return NotificationTrayRepository().getTrayItemsPagingData()
    }

    fun getNotificationTraySeen(): Flowable<AmityNotificationTraySeen> {
        // The user id is read once, when this method is called, not when the stream is subscribed.
        // A login that happens later does not change the id this stream was built with.
        return GetNotificationTraySeenUseCase().execute(AmityCoreClient.getUserId())
    }
}
