/*
 * Drives server paging for a user query. The first page is requested with a page size and no
 * token; later pages are requested with a token and no size. Each response is saved through
 * UserQueryPersister. Its next and previous tokens, plus the ids of its users in server order,
 * become the query token.
 */
package com.elvivik.socialcloud.sdk.core.data.user.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.core.data.user.UserQueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserRemoteDataStore
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

internal class UserQueryMediator(
    private val keyword: String?
) : QueryStreamMediator<UserEntity, EkoUserQueryDto>(
    AmityNonce.USER_LIST,
    queryStreamKeyCreator = UserQueryKeyCreator(keyword)
) {

    override fun getFirstPageRequest(pageSize: Int): Single<EkoUserQueryDto> {
        return UserRemoteDataStore().queryUsers(keyword, pageSize, null).toRx2()
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoUserQueryDto> {
        return UserRemoteDataStore().queryUsers(keyword, null, token).toRx2()
    }

    override fun persistResponse(dto: EkoUserQueryDto): Completable {
        return UserQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: EkoUserQueryDto): QueryStreamQueryToken {
        // Null users are skipped, matching what the persister stores, and a missing paging object
        // gives null tokens.
        return QueryStreamQueryToken(
            queryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.users.mapNotNull { it?.userId }
        )
    }
}
