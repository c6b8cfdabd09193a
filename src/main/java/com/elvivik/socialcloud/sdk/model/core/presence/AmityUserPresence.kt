package com.elvivik.socialcloud.sdk.model.core.presence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * When a user was last seen; null when the server has no heartbeat for them.
 */
@Parcelize
data class AmityUserPresence(
    val userId: String,
    val lastHeartbeat: DateTime?
) : Parcelable
