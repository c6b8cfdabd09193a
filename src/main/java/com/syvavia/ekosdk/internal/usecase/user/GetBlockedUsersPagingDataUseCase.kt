/*
 * Pages the blocked users from the follow repository; GetAllBlockedUsersUseCase loads the same
 * users as one list.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

internal class GetBlockedUsersPagingDataUseCase {

    fun execute(): Flowable<PagingData<AmityUser>> = FollowRepository().getBlockedUsers()
}
