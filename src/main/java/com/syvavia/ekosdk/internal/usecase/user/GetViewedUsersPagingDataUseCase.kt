/*
 * Pages the users who viewed one item, given by viewed type and id, straight from the analytics
 * repository with no further mapping.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

internal class GetViewedUsersPagingDataUseCase {

    fun execute(viewedType: AmityViewedType, viewedId: String): Flowable<PagingData<AmityUser>> =
        AnalyticsRepository().getViewedUsers(viewedType, viewedId)
}
