/*
 * Entry point for tray items. It supplies paged items and marks a single item seen, keeping the
 * local table updated from the server's answers.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayItem
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class NotificationTrayRepository {

    @OptIn(ExperimentalPagingApi::class)
    fun getTrayItemsPagingData(): Flowable<PagingData<AmityNotificationTrayItem>> {
        // Pages of 20 without placeholders. NotificationTrayMediator fills the table, the paging
        // DAO reads it back, and NotificationTrayItemModelMapper maps each row. The factory builds
        // a fresh source each time paging asks for one, and toRx3 turns the result into an RxJava
        // 3 Flowable.
        return QueryStreamPagerCreator(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
            mediator = NotificationTrayMediator(),
            pagingSourceFactory = { UserDatabase.get().notificationTrayItemPagingDao().queryNotificationTrayItems() },
            mapper = NotificationTrayItemModelMapper()
        ).create().toRx3()
    }

    /**
     * Stores the item as the server gives it back once seen.
     */
    fun markItemSeen(notificationId: String): Completable {
        // The persister runs only after the server answers. A failed request completes with that
        // error and stores nothing.
        return NotificationTrayRemoteDataStore().markItemSeen(notificationId)
            .flatMapCompletable { NotificationTrayQueryPersister().persist(it) }
    }
}
