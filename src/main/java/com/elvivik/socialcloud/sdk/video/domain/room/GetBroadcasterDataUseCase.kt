/*
 * Turns a room's broadcaster data from the repository into one of two AmityRoomBroadcastData
 * shapes, chosen by the type string it carries.
 */
package com.elvivik.socialcloud.sdk.video.domain.room

import com.elvivik.socialcloud.sdk.core.data.room.RoomRepository
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomBroadcastData
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoomType
import io.reactivex.rxjava3.core.Single

class GetBroadcasterDataUseCase {

    fun execute(roomId: String): Single<AmityRoomBroadcastData> {
        return RoomRepository().getBroadcasterData(roomId).map {
            // The type is matched against each AmityRoomType's apiKey, so any type other than
            // direct streaming, including an unknown one, yields CoHosts.
            when (it.type) {
                AmityRoomType.DIRECT_STREAMING.apiKey -> {
                    // A missing URL or token becomes an empty string, so both shapes always hold
                    // non-null values.
                    AmityRoomBroadcastData.DirectStreaming(
                        it.directStreamUrl ?: "",
                    )
                }
                AmityRoomType.CO_HOSTS.apiKey -> {
                    AmityRoomBroadcastData.CoHosts(
                        it.coHostToken ?: "",
                        it.coHostUrl ?: "",
                    )
                }
                else -> {
                    // Any other room type falls back to co-host data
                    AmityRoomBroadcastData.CoHosts(
                        it.coHostToken ?: "",
                        it.coHostUrl ?: "",
                    )
                }
            }
        }
    }
}
