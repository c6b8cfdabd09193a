/*
 * A Room DAO interface declaring no query methods at all.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import androidx.room.Dao

@Dao
interface MessageReadUsersPagingDao
