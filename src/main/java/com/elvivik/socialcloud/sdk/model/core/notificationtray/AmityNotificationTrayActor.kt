package com.elvivik.socialcloud.sdk.model.core.notificationtray

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One actor of a notification tray item: the user who acted.
 */
@Parcelize
data class AmityNotificationTrayActor(val userId: String) : Parcelable
