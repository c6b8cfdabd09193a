/*
 * A Room DAO interface that declares no query methods.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import androidx.room.Dao

@Dao
interface ChannelMemberSearchPagingDao
