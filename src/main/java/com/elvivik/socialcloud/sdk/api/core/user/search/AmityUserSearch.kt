/*
 * Pages users matched by a keyword. The Builder stores the keyword and hands it to the search, and
 * query passes it to the user repository.
 */
package com.elvivik.socialcloud.sdk.api.core.user.search

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

/**
 * A search of the users whose display name holds a keyword, paged.
 */
class AmityUserSearch internal constructor(private val keyword: String) {

    fun query(): Flowable<PagingData<AmityUser>> {
        return UserRepository().getUserPagingData(keyword)
    }

    class Builder {

        /**
         * If never set, this passes the empty string on, not null as the plain user query does.
         */
        private var keyword = ""

        fun keyword(keyword: String) = apply {
            this.keyword = keyword
        }

        fun build(): AmityUserSearch = AmityUserSearch(keyword)
    }
}
