/*
 * An empty Room DAO for stream sessions; it declares no queries.
 */
package com.elvivik.socialcloud.sdk.video.data.session

import androidx.room.Dao

@Dao
interface EkoStreamSessionDao
