package com.syvavia.ekosdk.internal.api.socket.request

/**
 * Read positions to send in one call: each names a channel or a sub-channel and the segment read
 * up to.
 */
internal data class ReadReceiptsRequest(val readReceipts: List<ReadReceipt>) {

    data class ReadReceipt(
        val channelId: String? = null,
        val subChannelId: String? = null,
        val readToSegment: Int
    )
}
