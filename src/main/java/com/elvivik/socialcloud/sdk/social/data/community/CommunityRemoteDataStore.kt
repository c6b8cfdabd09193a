package com.elvivik.socialcloud.sdk.social.data.community

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import io.reactivex.rxjava3.core.Single

internal class CommunityRemoteDataStore {

    fun getCommunityByIds(communityIds: List<String>): Single<CommunityListQueryDto> =
        AmityHttpClient.get(CommunityApi::class).flatMap {
            it.getCommunityByIds(communityIds)
        }
}
