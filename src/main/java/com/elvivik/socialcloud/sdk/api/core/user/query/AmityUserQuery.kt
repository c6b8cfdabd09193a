/*
 * Pages every user. The Builder has nothing to set, and query asks the user repository with a null
 * keyword.
 */
package com.elvivik.socialcloud.sdk.api.core.user.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

/**
 * A query of every user of the network, paged.
 */
class AmityUserQuery internal constructor() {

    fun query(): Flowable<PagingData<AmityUser>> {
        return UserRepository().getUserPagingData(null)
    }

    class Builder {

        fun build(): AmityUserQuery = AmityUserQuery()
    }
}
