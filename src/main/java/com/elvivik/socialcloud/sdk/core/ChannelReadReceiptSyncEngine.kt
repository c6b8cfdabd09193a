/*
 * Supplies the channel-level storage and sending for ReadReceiptSyncEngine. markRead calls store
 * with a sub-channel position, and that position is kept under the channel id in the channel read
 * receipt table. The base class then reads unsynced to build a batch, sends it through
 * markChannelsRead and calls markSynced for each id once the send succeeds.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.marker.MarkerRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

/**
 * Read receipts by channel, used while unread count is off: a sub-channel's read position is kept
 * for the channel its stored messages belong to.
 */
internal class ChannelReadReceiptSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : ReadReceiptSyncEngine(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    /**
     * This is a getter, so each use asks UserDatabase.get() again instead of holding one DAO.
     */
    private val receiptDao get() = UserDatabase.get().channelReadReceiptDao()

    override fun store(subChannelId: String, segment: Int): Boolean {
        // The channel comes from the sub-channel's stored messages. If there are none, the mark is
        // logged and dropped, and returning false keeps markRead from signalling a sync.
        val channelId = UserDatabase.get().messageDao().getChannelIdNow(subChannelId)
        if (channelId == null) {
            AmityLog.e("ChannelReadReceiptSyncEngine", "No stored message gives the channel of $subChannelId")
            return false
        }
        // insertIfAbsent runs first, so a row for the channel exists before raiseLatestSegment
        // updates it.
        receiptDao.insertIfAbsent(channelId)
        receiptDao.raiseLatestSegment(channelId, segment)
        return true
    }

    /**
     * Keys are channel ids, and these are the ids that send and markSynced receive.
     */
    override fun unsynced(): Map<String, Int> =
        receiptDao.getUnsyncedNow().associate { it.channelId to it.latestSegment }

    override fun send(segments: Map<String, Int>): Completable = MarkerRepository().markChannelsRead(segments)

    override fun markSynced(id: String, segment: Int) = receiptDao.markSynced(id, segment)
}
