package com.elvivik.socialcloud.sdk.model.video.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed data type for room broadcast data.
 * DirectStreaming carries a stream url, CoHosts carries a co-host token and a co-host url.
 */
sealed class AmityRoomBroadcastData : Parcelable {
    /**
     * Constructor fields are private but still feed equals, hashCode, toString and the parcel;
     * read them through the getters.
     */
    @Parcelize
    data class DirectStreaming(private val directStreamUrl: String) : AmityRoomBroadcastData() {
        fun getDirectStreamUrl(): String = directStreamUrl
    }

    @Parcelize
    data class CoHosts(private val coHostToken: String, private val coHostUrl: String) : AmityRoomBroadcastData() {
        fun getCoHostToken(): String = coHostToken

        fun getCoHostUrl(): String = coHostUrl
    }
}
