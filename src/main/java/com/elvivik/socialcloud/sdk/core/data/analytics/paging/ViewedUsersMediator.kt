/*
 * Fetches the pages of users who viewed one item and stores them for the paging source that
 * ViewedUsersPagingDao builds. It uses the same nonce and ViewedUsersKeyCreator as that DAO, which
 * ties the fetched pages to the rows the DAO reads. The first page asks for pageSize users with no
 * token, and each later page sends only its token. The users in every response are saved to the
 * user table.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRemoteDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.api.dto.ViewedUsersQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

internal class ViewedUsersMediator(
    private val viewedType: AmityViewedType,
    private val viewedId: String
) : QueryStreamMediator<UserEntity, ViewedUsersQueryDto>(
    AmityNonce.ANALYTICS_VIEWED_USERS,
    queryStreamKeyCreator = ViewedUsersKeyCreator(viewedType, viewedId)
) {

    override fun getFirstPageRequest(pageSize: Int): Single<ViewedUsersQueryDto> {
        return AnalyticsRemoteDataStore().getViewedUsers(viewedType, viewedId, pageSize, null).toRx2()
    }

    override fun getFetchByTokenRequest(token: String): Single<ViewedUsersQueryDto> {
        return AnalyticsRemoteDataStore().getViewedUsers(viewedType, viewedId, null, token).toRx2()
    }

    override fun persistResponse(dto: ViewedUsersQueryDto): Completable {
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)).toRx2()
    }

    /**
     * The next and previous tokens come from dto.token, and the user ids are recorded in response
     * order.
     */
    override fun convertResponseToQueryToken(dto: ViewedUsersQueryDto): QueryStreamQueryToken {
        return QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.token.next,
            dto.token.previous,
            dto.users.map { it.userId }
        )
    }
}
