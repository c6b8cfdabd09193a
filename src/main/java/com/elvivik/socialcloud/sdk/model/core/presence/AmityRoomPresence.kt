/*
 * Parcelable pairing of a room id with the user presences in that room.
 */
package com.elvivik.socialcloud.sdk.model.core.presence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityRoomPresence(
    val roomId: String,
    val userPresences: List<AmityUserPresence>
) : Parcelable
