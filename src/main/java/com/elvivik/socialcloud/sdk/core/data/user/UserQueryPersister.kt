/*
 * Saves the users of one query response: UserEntityMapper drops null entries, the rest replace
 * their stored rows, and the write waits for subscription.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import io.reactivex.rxjava3.core.Completable

internal class UserQueryPersister : QueryPersister<EkoUserQueryDto>() {

    override fun persist(dto: EkoUserQueryDto): Completable {
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
    }
}
