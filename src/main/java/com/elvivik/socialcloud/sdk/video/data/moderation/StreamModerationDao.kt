/*
 * An empty Room DAO for stream moderation; it declares no queries.
 */
package com.elvivik.socialcloud.sdk.video.data.moderation

import androidx.room.Dao

@Dao
interface StreamModerationDao
