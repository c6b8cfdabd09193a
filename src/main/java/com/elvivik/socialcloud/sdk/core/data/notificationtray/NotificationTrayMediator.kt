/*
 * Drives the tray's query stream against the server. The first page asks with the page size and no
 * token, and later pages ask with a token and no limit. Each response is persisted and then turned
 * into a query token carrying the next and previous cursors and the page's item ids. The RxJava 3
 * calls are bridged to RxJava 2 because the base class works with io.reactivex types.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.dto.core.notificationtray.NotificationTrayQueryDto
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayItemEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Pages the user's tray from the server, newest first. The tray has one list, so its key is empty,
 * as the tray's paging DAO reads it.
 */
internal class NotificationTrayMediator : QueryStreamMediator<NotificationTrayItemEntity, NotificationTrayQueryDto>(
    AmityNonce.NOTIFICATION_TRAY,
    object : QueryStreamKeyCreator {
        /**
         * This key must match the empty key in AmityNotificationTrayItemPagingDao, so both sides
         * name the same list.
         */
        override fun toMap(): Map<String, Any?> = emptyMap()
    }
) {

    override fun getFirstPageRequest(pageSize: Int): Single<NotificationTrayQueryDto> =
        NotificationTrayRemoteDataStore().queryTrayItems(pageSize, null).toRx2()

    override fun getFetchByTokenRequest(token: String): Single<NotificationTrayQueryDto> =
        NotificationTrayRemoteDataStore().queryTrayItems(null, token).toRx2()

    override fun persistResponse(dto: NotificationTrayQueryDto): Completable =
        NotificationTrayQueryPersister().persist(dto).toRx2()

    // Items without an id are dropped, just as the entity mapper drops them, so the ids listed are
    // those stored. For example, ids [a, null, b] become [a, b].
    override fun convertResponseToQueryToken(dto: NotificationTrayQueryDto): QueryStreamQueryToken =
        QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.notificationTrayItems.orEmpty().mapNotNull { it.id }
        )
}
