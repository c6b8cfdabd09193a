/*
 * Supplies the LiveObjectUseCase hooks for the tray's seen state: the repository, an identity
 * compose step and the tombstone type.
 */
package com.elvivik.socialcloud.sdk.core.domain.notificationtray.seen

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen.NotificationTraySeenRepository
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTraySeenEntity
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTraySeen
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

/**
 * The tray's seen state as a live object, by user id.
 */
internal class GetNotificationTraySeenUseCase : LiveObjectUseCase<NotificationTraySeenEntity, AmityNotificationTraySeen>() {

    /**
     * A new repository is returned on each call.
     */
    override fun createRepository(): AmityObjectRepository<NotificationTraySeenEntity, AmityNotificationTraySeen> =
        NotificationTraySeenRepository()

    /**
     * The model has no linked objects to fill, so it is returned unchanged.
     */
    override fun composeModel(model: AmityNotificationTraySeen): AmityNotificationTraySeen = model

    /**
     * Tells the base class which TombstoneModelType this object counts as.
     */
    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.NOTIFICATION_TRAY_SEEN
}
