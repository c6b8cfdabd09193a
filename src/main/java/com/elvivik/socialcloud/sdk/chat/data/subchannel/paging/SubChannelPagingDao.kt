/*
 * An empty Room DAO interface that declares no queries.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel.paging

import androidx.room.Dao

@Dao
interface SubChannelPagingDao
