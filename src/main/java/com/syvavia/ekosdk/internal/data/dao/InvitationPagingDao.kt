/*
 * Declares the invitation paging DAO; all of its members come from DynamicQueryStreamPagingDao.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import com.syvavia.ekosdk.internal.data.model.InvitationEntity

@Dao
interface InvitationPagingDao : DynamicQueryStreamPagingDao<InvitationEntity>
