package com.elvivik.socialcloud.sdk.api.video.room.analytics

import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom

/**
 * Analytics of one room.
 */
class AmityRoomAnalytics internal constructor(private val room: AmityRoom)
