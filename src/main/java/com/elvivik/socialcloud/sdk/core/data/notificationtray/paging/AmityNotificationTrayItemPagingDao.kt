/*
 * Builds the paging source that reads stored tray items back for the pager in
 * NotificationTrayRepository. The query-stream SQL for notificationTrayItem, keyed by
 * notificationId, goes to queryPagingData in ascending order. It uses the same nonce and empty key
 * that NotificationTrayMediator stores its pages under.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayItemEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.QueryStreamPagingDao
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

@Dao
interface AmityNotificationTrayItemPagingDao : QueryStreamPagingDao<NotificationTrayItemEntity> {

    /**
     * The tray has one list, so its key is empty and the nonce alone tells it apart.
     */
    fun queryNotificationTrayItems(): PagingSource<Int, NotificationTrayItemEntity> {
        val keyCreator = object : QueryStreamKeyCreator {
            override fun toMap(): Map<String, Any?> = emptyMap()
        }
        // NOTIFICATION_TRAY is the nonce the mediator passes as well.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "notificationTrayItem",
                primaryKeyColumnName = "notificationId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = keyCreator,
                nonce = AmityNonce.NOTIFICATION_TRAY,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
