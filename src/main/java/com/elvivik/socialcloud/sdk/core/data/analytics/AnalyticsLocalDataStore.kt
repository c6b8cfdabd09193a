/*
 * Wraps the user database's analytics event table and its viewed-users paging query in Rx types.
 * Saves and deletes run inside Completable.fromAction, so they touch the database only when
 * subscribed, on whatever scheduler the caller chooses. The reads hand back the DAO's Single or
 * PagingSource directly.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class AnalyticsLocalDataStore {

    fun saveAnalyticsEvent(event: AnalyticsEventEntity): Completable =
        Completable.fromAction { UserDatabase.get().analyticsEventDao().insert(event) }

    fun getAnalyticsEventsCount(): Single<Int> =
        UserDatabase.get().analyticsEventDao().getAnalyticEventsCount()

    /**
     * Reads at most limit pending events for userId at one sync priority. The priority reaches the
     * DAO as its apiKey string, not as the enum.
     */
    fun getAnalyticsEvents(
        userId: String,
        syncPriority: AnalyticsEventSyncPriority,
        limit: Int
    ): Single<List<AnalyticsEventEntity>> =
        UserDatabase.get().analyticsEventDao().getAnalyticEvents(userId, syncPriority.apiKey, limit)

    fun deleteAnalyticsEvents(events: List<AnalyticsEventEntity>): Completable =
        Completable.fromAction { UserDatabase.get().analyticsEventDao().delete(events) }

    fun deleteAllAnalyticsEvents(): Completable =
        Completable.fromAction { UserDatabase.get().analyticsEventDao().deleteAll() }

    fun getViewedUsersPagingSource(viewedType: AmityViewedType, viewedId: String): PagingSource<Int, UserEntity> =
        UserDatabase.get().viewedUsersPagingDao().getViewedUsersPagingSource(viewedType, viewedId)
}
