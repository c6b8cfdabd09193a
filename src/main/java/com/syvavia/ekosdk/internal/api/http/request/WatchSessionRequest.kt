/*
 * Serializes a batch of room watch sessions under "watchSessions", each with its id, its room and
 * the time watched.
 */
package com.syvavia.ekosdk.internal.api.http.request

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The room watch sessions sent in one request.
 */
internal class WatchSessionRequest(@SerializedName("watchSessions") val watchSessions: List<WatchSession>) {

    /**
     * watchSeconds is a count of seconds; roomId, startTime and endTime may each be null.
     */
    class WatchSession(
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("watchSeconds") val watchSeconds: Long,
        @SerializedName("startTime") val startTime: DateTime?,
        @SerializedName("endTime") val endTime: DateTime?
    )
}
