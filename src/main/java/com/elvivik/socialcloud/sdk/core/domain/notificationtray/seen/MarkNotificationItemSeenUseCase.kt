/*
 * Marks one tray item seen by delegating to NotificationTrayRepository; the result and any failure
 * come through the returned Completable.
 */
package com.elvivik.socialcloud.sdk.core.domain.notificationtray.seen

import com.elvivik.socialcloud.sdk.core.data.notificationtray.NotificationTrayRepository
import io.reactivex.rxjava3.core.Completable

internal class MarkNotificationItemSeenUseCase {

    fun execute(notificationId: String): Completable {
        return NotificationTrayRepository().markItemSeen(notificationId)
    }
}
