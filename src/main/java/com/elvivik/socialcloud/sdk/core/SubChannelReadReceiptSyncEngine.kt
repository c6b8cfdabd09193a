/*
 * Supplies the sub-channel-level storage for ReadReceiptSyncEngine. Positions are kept under the
 * sub-channel id in the sub-channel read receipt table and sent through markSubChannelsRead.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.marker.MarkerRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/**
 * Read receipts by sub-channel, used while unread count is enabled.
 */
internal class SubChannelReadReceiptSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : ReadReceiptSyncEngine(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    /**
     * A getter, so UserDatabase.get() is asked again on each use.
     */
    private val receiptDao get() = UserDatabase.get().subChannelReadReceiptDao()

    /**
     * No channel lookup is needed here, so every mark is kept and returning true always lets
     * markRead signal a sync.
     */
    override fun store(subChannelId: String, segment: Int): Boolean {
        receiptDao.insertIfAbsent(subChannelId)
        receiptDao.raiseLatestSegment(subChannelId, segment)
        return true
    }

    override fun unsynced(): Map<String, Int> =
        receiptDao.getUnsyncedNow().associate { it.subChannelId to it.latestSegment }

    override fun send(segments: Map<String, Int>): Completable = MarkerRepository().markSubChannelsRead(segments)

    override fun markSynced(id: String, segment: Int) = receiptDao.markSynced(id, segment)
}
