/*
 * A Room DAO interface that declares no query methods.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.paging

import androidx.room.Dao

@Dao
interface MessagePagingDao
