/*
 * Turns a marker response into user-marker and channel-marker entities and inserts both lists into
 * the local database. MarkerRepository calls it after each marker fetch and after each read
 * receipt for channels or sub-channels.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.ChannelMarkerEntity
import com.syvavia.ekosdk.internal.UserMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMarkerQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

/**
 * Stores the user marker and the channel markers a marker response holds.
 */
internal class MarkerQueryPersister : QueryPersister<EkoMarkerQueryDto>() {

    /**
     * Nothing is written until the Completable is subscribed. User markers go in before channel
     * markers, so if the first insert throws, the channel markers are not written and the
     * Completable ends with that error.
     */
    override fun persist(dto: EkoMarkerQueryDto): Completable = Completable.fromAction {
        val database = UserDatabase.get()
        database.userMarkerDao().insert(dto.userMarkers.map {
            UserMarkerEntity().apply {
                userId = it.userId
                unreadCount = it.unreadCount
                hasMentioned = it.hasMentioned
                // A marker without a sync time gets the time it is saved, so the stored lastSyncAt
                // is never null.
                lastSyncAt = it.lastSyncAt ?: DateTime.now()
                createdAt = it.createdAt
                updatedAt = it.updatedAt
            }
        })
        // The deleted flag is copied, so deleted channel markers are stored rather than skipped.
        database.channelMarkerDao().insert(dto.channelMarkers.map {
            ChannelMarkerEntity().apply {
                channelId = it.channelId
                userId = it.userId
                unreadCount = it.unreadCount
                hasMentioned = it.hasMentioned
                isDeleted = it.isDeleted
                createdAt = it.createdAt
                updatedAt = it.updatedAt
            }
        })
    }
}
