/*
 * Loads every blocked user at once as a single list from the follow repository, with no paging.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.follow.FollowRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Single

internal class GetAllBlockedUsersUseCase {

    fun execute(): Single<List<AmityUser>> = FollowRepository().getAllBlockedUsers()
}
